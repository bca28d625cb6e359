/*
 * Builds the start menu: a swaying logo with particle effects and a pulsing Play button that calls
 * LevelManager.loadMaxLevel. It also has a Level button that opens LevelSelectScreen, plus round
 * rate and language buttons. The Play and Level labels are re-set through LanguageManager
 * listeners keyed by their texts. Building the screen tracks "menu" and shows the banner. The
 * overridden hideAndAdvance hides the banner and clears the particle effects before the base class
 * runs.
 */
package app.popup;

import app.ads.Ads;
import app.game.ActorUtils;
import app.game.LanguageManager;
import app.game.Listeners;
import app.game.Shake;
import app.game.WidgetFactory;
import game.effects.ParticleEffects;
import e.b.a.u.b_2;
import e.b.a.y.a.e_2;
import e.b.a.y.a.k.d_2;
import game.level.GameApp;
import game.level.LevelManager;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public class MainMenuScreen extends PopupScreen {

   public static MainMenuScreen instance;

   public MainMenuScreen() {
      super("bgMenu");
      instance = this;

      d_2 logo = WidgetFactory.createSizedImage("logo", width / 2, height + 150, 2, stage);

      Shake.fadeBetween(logo, -2f, 2f, 1);

      String title = LanguageManager.getString("PLAY");
      b_2 color = b_2.a;

      Group playButton = WidgetFactory.createAutoCenteredSprite(title, color, 1f, "btGreen", width / 2, 310, 1, stage);

      LanguageManager.addListener("PLAY", () -> {
         WidgetFactory.setTextWithFlag(ActorUtils.getSecondActor(playButton), LanguageManager.getString("PLAY"), false);
      });

      Listeners.addClickListener(playButton, () -> {
         // The current screen is hidden before LevelManager.loadMaxLevel is called.
         GameApp.hideCurrentScreen();
         LevelManager.loadMaxLevel();
      });
      Shake.scaleBetween(playButton, 1f, 1.2f, 1);

      // Its y is derived from playButton.M(4), so the Play button must be built first.
      Group levelButton = WidgetFactory.createAutoCenteredSprite(LanguageManager.getString("LEVEL"), color, 1f, "btBlue", width / 2, playButton.M(4) - 25, 2, stage);
      LanguageManager.addListener("LEVEL", () -> {
         WidgetFactory.setTextWithFlag(ActorUtils.getSecondActor(levelButton), LanguageManager.getString("LEVEL"), false);
      });

      Listeners.addClickListener(levelButton, () -> {
         GameApp.hideCurrentScreen();
         LevelSelectScreen.instance.reveal();
      });

      // The rate and language buttons are offset −60 and +60 from levelButton.K(1), and the
      // language button reuses the rate button's M(1).
      Actor rateButton = WidgetFactory.createTitledButton("btGreenCircle", "icon_Rate", levelButton.K(1) - 60, levelButton.M(4) - 25,
            2, stage, () -> {
               Ads.instance.showRate();
            });

      WidgetFactory.createTitledButton("btBlueCircle", "icon_Lang", levelButton.K(1) + 60, rateButton.M(1),
            1, stage, () -> {
               GameApp.openLanguagePopup();
            });

      ParticleEffects.startEffects(logo, stage);

      Ads.instance.trackScreen("menu");
      Ads.instance.setBannerVisible(true);
   }

   @Override
   public void hideAndAdvance() {
      Ads.instance.setBannerVisible(false);
      // Clears the effects started on the logo in the constructor before the base class hides the
      // screen.
      ParticleEffects.clearEffects();
      super.hideAndAdvance();
   }
}
