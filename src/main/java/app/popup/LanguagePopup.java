/*
 * Shows a popup grid of flag buttons, one per entry in LanguageManager.localeCodes. The flag
 * matching the saved locale key is tinted with b_2.a and kept in selectedFlag; every other flag
 * gets b_2.c. Tapping a flag always schedules the close. If the tapped flag differs from the
 * current one, the tap also moves the highlight, saves the code, switches GameSound and
 * LanguageManager to it and refreshes all texts.
 */
package app.popup;

import app.game.ActorUtils;
import app.game.GameSound;
import app.game.LanguageManager;
import app.game.Listeners;
import app.game.WidgetFactory;
import e.b.a.u.b_2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import e.b.a.y.a.k.d_2;

public class LanguagePopup extends PopupScreen {

   public static LanguagePopup instance;

   public Label languageLabel;
   public d_2 selectedFlag;

   public LanguagePopup() {
      super("popup");
      instance = this;

      background.setY(background.L() - 80);

      languageLabel = WidgetFactory.createTextButtonAt(LanguageManager.getString("LANGUAGES"), b_2.a, 1.5f,
            width / 2, background.M(2) + 10, 4, background.I(), 100, stage);

      // Registers onLanguagesClicked under the LANGUAGES key so the header text is re-read from
      // LanguageManager through it.
      LanguageManager.addListener("LANGUAGES", this::onLanguagesClicked);

      buildFlags();
   }

   private void onClose() {
      hidePopup();
   }

   public final d_2 createFlagButton(String code, String name) {
      d_2 image = WidgetFactory.createImageFromName("flag_" + name);

      boolean isSelected = ActorUtils.getString(LanguageManager.localeKey, "").equals(code);
      image.a0(isSelected ? b_2.a : b_2.c);

      if (isSelected) {
         selectedFlag = image;
      }

      Listeners.addClickListener(image, () -> selectLanguage(image, code));
      return image;
   }

   private void selectLanguage(d_2 flag, String code) {
      // The close is queued before the early return, so tapping the flag that is already selected
      // still closes the popup after 0.1 s.
      addAction(Actions.delay(0.1f, Actions.run(this::onClose)));

      if (selectedFlag == flag) return;

      GameSound.setLanguage(code);

      selectedFlag.a0(b_2.c);
      selectedFlag = flag;
      flag.a0(b_2.a);

      ActorUtils.saveString(LanguageManager.localeKey, code);

      // Only the part before the underscore goes to setLocale, while buildFlags uses the part
      // after it for the image. For "pt_BR", the locale is "pt" and the flag image is "flag_BR".
      LanguageManager.setLocale(code.split("_")[0]);
      WidgetFactory.refreshTexts();
   }

   private void onLanguagesClicked() {
      WidgetFactory.setTextWithFlag(languageLabel, LanguageManager.getString("LANGUAGES"), false);
   }

   public final void buildFlags() {

      Table table = WidgetFactory.createEmptyContainer(
            background.K(1), background.M(1), 1,
            background.I() - 20, background.y() - 20, stage);

      for (String code : LanguageManager.localeCodes) {

         // Every code needs an underscore, or indexing [1] throws ArrayIndexOutOfBoundsException.
         String countryCode = code.split("_")[1];

         d_2 flag = createFlagButton(code, countryCode);

         table.V0(flag).f(20);

         // three flags per row
         if (table.J0().c % 3 == 0) {
            table.i1();
         }
      }
   }
}
