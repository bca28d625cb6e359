/*
 * Shows the pause menu with Resume, Restart, How To Play, a round menu button, and sound and music
 * toggles. reveal sets Game.playing to false and shows the banner. The overridden hideAndAdvance
 * sets it back to true and hides the banner. Resume, Restart and the menu button all go through
 * hideAndAdvance, and onMenu sets Game.playing to false again afterwards.
 */
package app.popup;

import app.ads.Ads;
import app.game.ActorUtils;
import app.game.GameSound;
import app.game.LanguageManager;
import app.game.Listeners;
import app.game.WidgetFactory;
import app.match.Game;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import e.b.a.y.a.e_2;
import game.level.GameApp;
import game.level.LevelManager;

public class PauseScreen extends PopupScreen {

   public static PauseScreen instance;

   public PauseScreen() {
      super("bgGame");
      instance = this;

      BitmapFont font = WidgetFactory.getLocaleFont();
      String pausingText = LanguageManager.getString("PAUSING");
      e.b.a.u.b_2 color = e.b.a.u.b_2.a;

      WidgetFactory.createTextButton(font, pausingText, 2, color, 1.2f,
            width / 2, height - 115, 2, 500, 130, stage);

      Group resumeGroup = WidgetFactory.createImageWithLabel(WidgetFactory.getLocaleFont(), LanguageManager.getString("RESUME"), color, 1.0f, "btBlue", width / 2, height / 2 + 80, 1, stage);
      Listeners.addClickListener(resumeGroup, () -> {
         onResume();
      });

      Group restartGroup = WidgetFactory.createImageWithLabel(WidgetFactory.getLocaleFont(), LanguageManager.getString("RESTART"), color, 1.0f, "btGreen", width / 2, resumeGroup.M(4) - 15, 2, stage);
      Listeners.addClickListener(restartGroup, () -> {
         onRestart();
      });

      Group howToPlayGroup = WidgetFactory.createImageWithLabel(WidgetFactory.getLocaleFont(), LanguageManager.getString("HOW TO PLAY"), color, 1.0f, "btBlue", width / 2, restartGroup.M(4) - 15, 2, stage);
      Listeners.addClickListener(howToPlayGroup, () -> {
         GameApp.openShopScreen();
      });

      Actor menuButton = WidgetFactory.createTitledButton("btBlueCircle", "icon_Menu", restartGroup.K(1) - 160, howToPlayGroup.M(4) - 15,
            2, stage, () -> {
               onMenu();
            });

      // The sound toggle is built by createLabeledButton with the icon GameSound reports now, and
      // toggleSound receives the button itself so it can change that icon. The music toggle is
      // built by createUniformLabelPair instead.
      e_2 musicButton = createLabeledButton("btGreenCircle", GameSound.getSoundIcon(), restartGroup.K(1), menuButton.M(1), 1);
      Listeners.addClickListener(musicButton, () -> {
         GameSound.toggleSound(musicButton);
      });

      Group audioButton = WidgetFactory.createUniformLabelPair("btRedCircle", GameSound.getMusicIcon(), restartGroup.K(1) + 160 - 9,
            musicButton.M(1) + 5, 1, 9, 4, stage);

      Listeners.addClickListener(audioButton, () -> {
         GameSound.toggleMusic(audioButton);
      });
   }

   private void onResume() {
      hideAndAdvance();
   }

   private void onRestart() {
      hideAndAdvance();

      // retryLevel gets a fixed false here, while VictoryScreen passes its stored victory flag.
      LevelManager.retryLevel(false);
   }

   private void onMenu() {
      hideAndAdvance();
      GameApp.openPauseScreen();

      // hideAndAdvance has just set Game.playing to true, so this assignment must come after it;
      // swapping the two would leave Game.playing true behind the opened screen.
      Game.playing = false;
   }

   @Override
   public void hideAndAdvance() {
      Game.playing = true;

      Ads.instance.setBannerVisible(false);
      super.hideAndAdvance();
   }

   @Override
   public void reveal() {
      Game.playing = false;

      Ads.instance.setBannerVisible(true);
      super.reveal();
   }

   public final e_2 createLabeledButton(String bgName, String iconName, float x, float y, int align) {
      e_2 btn = new e_2();
      // The container takes its size from the background image named bgName; the circle and icon
      // are then placed inside it at local coordinates.
      btn.k0(ActorUtils.getHeightByName(bgName), ActorUtils.getWidthByName(bgName));
      btn.g0(x, y, align);
      stage.y0(btn);

      Actor circle = WidgetFactory.createSizedImage(bgName, 0, 0, 12, btn);

      WidgetFactory.createSizedImage(iconName, circle.K(1), circle.M(1) + 7, 1, btn);

      return btn;
   }
}
