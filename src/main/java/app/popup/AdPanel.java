/*
 * Builds a rewarded-video offer popup with a watch button, a No button and a quit button. Its
 * wording fits either a shuffle prompt or an out-of-moves prompt. The static flags shuffleMode and
 * outOfMove change the texts only while the constructor runs, so they must be set before the panel
 * is built. If both flags are true, the out-of-moves texts win because they are applied last.
 * Every button handler first calls hideAndAdvance, then either runs a rewarded ad through
 * Ads.instance or ends the level through Game.instance.
 */
package app.popup;

import app.ads.Ads;
import app.game.ActorUtils;
import app.game.LanguageManager;
import app.game.Listeners;
import app.game.WidgetFactory;
import app.match.Game;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import e.b.a.y.a.e_2;

public class AdPanel extends app.popup.PopupScreen {

   public static AdPanel instance;
   public static boolean shuffleMode;
   public static boolean outOfMove;

   public AdPanel() {
      super("panel_Ads");
      instance = this;

      BitmapFont font = WidgetFactory.getLocaleFont();
      e.b.a.u.b_2 color = e.b.a.u.b_2.a;

      Label titleLabel = WidgetFactory.createTextButton(font, "OUT OF MOVE", 1, color, 1.3f,
            background.K(1), background.M(2), 2, background.I(), 200, stage);

      Label videoLabel = WidgetFactory.createTextButton(WidgetFactory.getLocaleFont(), "Watch the video\nfor a second chance?", 1, color, 1.0f,
            background.K(1), background.M(1), 1, background.I(), 250, stage);

      // The button image, ad icon and option text all go into this one container, so a tap on any
      // of them reaches the single click listener attached to it.
      e_2 ad = new e_2();
      stage.y0(ad);

      Actor button = WidgetFactory.createSizedImage("btBlue", width / 2 + 140, background.M(4) + 30, 4, ad);

      Actor ico1 = WidgetFactory.createSizedImage("icon_Ads", button.K(8) + 20, button.M(1) + 5, 8, ad);

      Label videoOption = WidgetFactory.createTextButton(WidgetFactory.getLocaleFont(), "Second", 1, color, 1.0f,
            ico1.K(16) + 5, ico1.M(1), 8, button.I() - 85, button.y(), ad);

      Listeners.addClickListener(ad, () -> {
         onContinue();
      });

      Group group = WidgetFactory.createImageWithLabel(WidgetFactory.getLocaleFont(), "No", color, 1.0f, "btRed", width / 2 - 140, background.M(4) + 30, 4, stage);
      WidgetFactory.setTextWithFlag(ActorUtils.getSecondActor(group), LanguageManager.getString("NO"), false);
      Listeners.addClickListener(group, () -> {
         onDecline();
      });

      Group ignoreGroup = WidgetFactory.createLabelPair("btRedCircle", "icon_Quit", background.K(16), background.M(2), 7, 0, stage);
      Listeners.addClickListener(ignoreGroup, () -> {
         onQuit();
      });


      // The English defaults passed above stay on screen unless one of the two flags is set at
      // construction time.
      if (shuffleMode) {
         WidgetFactory.setTextWithFlag(titleLabel, LanguageManager.getString("SHUFFLE"), false);
         WidgetFactory.setTextWithFlag(videoLabel, LanguageManager.getString("WATCH THE VIDEO TO SHUFFLE?"), true);
         WidgetFactory.setTextWithFlag(videoOption, LanguageManager.getString("SHUFFLE"), false);
      }

      if (outOfMove) {
         WidgetFactory.setTextWithFlag(titleLabel, LanguageManager.getString("OUT OF MOVE"), false);
         WidgetFactory.setTextWithFlag(videoLabel, LanguageManager.getString("WATCH THE VIDEO FOR A SECOND?"), true);
         WidgetFactory.setTextWithFlag(videoOption, LanguageManager.getString("SECOND CHANCE"), false);
      }
   }

   private void onContinue() {
      hideAndAdvance();

      // The flag is cleared before the ad starts, so any later handler call on this panel takes
      // the out-of-moves branch.
      if(shuffleMode) {
         shuffleMode = false;

         Ads.instance.showRewarded((rewarded) -> {
            // Play resumes whether or not the ad paid out; only a rewarded view also triggers
            // resumeShuffle.
            Game.playing = true;
            if (rewarded) {
               Game.instance.resumeShuffle();
            }
         });

         return;
      }

      // Out of moves: a rewarded view continues through resumeShuffle, and anything else calls
      // endLevel(false).
      Ads.instance.showRewarded((rewarded) -> {
         if (rewarded) {
            Game.instance.resumeShuffle();
         } else {
            Game.instance.endLevel(false);
         }
      });
   }

   /**
    * Declining a shuffle only clears the flag and leaves the level running, while declining out of
    * moves calls endLevel(false). onQuit below follows the same two branches.
    */
   private void onDecline() {
      hideAndAdvance();

      if(shuffleMode) {
         shuffleMode = false;
      }else {
         Game.instance.endLevel(false);
      }
   }

   private void onQuit() {
      hideAndAdvance();

      if(shuffleMode) {
         shuffleMode = false;
      }else {
         Game.instance.endLevel(false);
      }
   }
}
