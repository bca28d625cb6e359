/*
 * Shows the end-of-level result for both wins and losses. showResult sets the title image and
 * button layout at once. After 0.8 s, it shows the banner, queues an interstitial, drops the title
 * in, pops the buttons, awards stars and plays the win or lose sound. updateStars turns the
 * remaining time into 0 to 3 stars, animates that many icons and passes the count to
 * LevelSelectScreen. Next Level calls LevelManager.reloadLevel, Replay retries with the stored
 * victory flag, and hidePopup clears effects and the banner.
 */
package app.popup;

import app.ads.Ads;
import app.game.ActorUtils;
import app.game.GameSound;
import app.game.LanguageManager;
import app.game.Listeners;
import app.game.WidgetFactory;
import app.level.Star;
import app.match.Game;
import game.effects.ParticleEffects;
import game.effects.JsonFiles;
import e.b.a.u.b_2;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import e.b.a.y.a.e_2;
import e.b.a.y.a.k.d_2;
import game.level.GameApp;
import game.level.LevelManager;

public class VictoryScreen extends PopupScreen {

   public static VictoryScreen instance;

   /**
    * Static, so it keeps the last computed count; updateStars resets it to 3 each time before
    * applying the thresholds.
    */
   public static int starCount = 3;

   public Star[] starIcons = new Star[3];

   public boolean victory = false;

   public d_2 titleLabel;
   public Group nextLevelButton;
   public Group replayButton;
   public d_2 starBox;

   public VictoryScreen() {
      super("bgGame");
      instance = this;

      titleLabel = WidgetFactory.createSizedImage("title_victory", width / 2, height - 80, 2, stage);

      b_2 color = b_2.a;

      nextLevelButton = WidgetFactory.createAutoCenteredSprite("NEXT LEVEL", color, 1f, "btGreen", width / 2 + 170, 140, 1, stage);
      LanguageManager.addListener("NEXT LEVEL", this::onNextLevelClicked);
      Listeners.addClickListener(nextLevelButton, this::onNextLevelPressed);

      replayButton = WidgetFactory.createAutoCenteredSprite("REPLAY", color, 1f, "btRed", width / 2 - 170, 140, 1, stage);
      LanguageManager.addListener("REPLAY", this::onReplayClicked);
      Listeners.addClickListener(replayButton, this::onReplayPressed);

      starBox = WidgetFactory.createSizedImage("boxStar", titleLabel.K(1), titleLabel.M(1) - 100, 2, stage);
      ActorUtils.setHeightValue(starBox, 1.2f);

      // The outer stars are offset 146 to each side and 15 down from the box, and the middle star
      // is 5 up. Their last constructor arguments are 15, 0 and −15.
      starIcons[0] = new Star(ActorUtils.getPosXOffset(starBox, -146), ActorUtils.getPosYOffset(starBox, -15), 15, stage);
      starIcons[1] = new Star(ActorUtils.getPosX(starBox), ActorUtils.getPosYOffset(starBox, 5), 0, stage);
      starIcons[2] = new Star(ActorUtils.getPosXOffset(starBox, +146), ActorUtils.getPosYOffset(starBox, -15), -15, stage);
   }

   private void onNextLevelClicked() {
      WidgetFactory.setTextWithFlag(ActorUtils.getSecondActor(nextLevelButton), LanguageManager.getString("NEXT LEVEL"), false);
   }

   private void onNextLevelPressed() {
      hidePopup();
      LevelManager.reloadLevel();
   }

   private void onReplayClicked() {
      WidgetFactory.setTextWithFlag(ActorUtils.getSecondActor(replayButton), LanguageManager.getString("REPLAY"), false);
   }

   private void onReplayPressed() {
      hidePopup();
      // Replay hands the stored result to retryLevel, unlike PauseScreen's fixed false.
      LevelManager.retryLevel(victory);
   }

   @Override
   public void hidePopup() {
      ParticleEffects.clearEffects();
      Ads.instance.setBannerVisible(false);
      super.hidePopup();
   }

   public final void updateStars() {
      starCount = 3;

      if (victory) {

         // fewer stars the less time was left
         if (Game.timeLeft < Game.maxTime / 2.0f) {
            starCount = 2;
         }

         if (Game.timeLeft < Game.maxTime / 4.0f) {
            starCount = 1;
         }

         if (Game.timeLeft <= 0) {
            starCount = 0;
         }
      } else {

         starCount = 0;
      }

      // All three icons go back to scale 0 first, so stars from an earlier result do not carry
      // over.
      for (Star t : starIcons) {
         t.setScale(0);
      }

      for (int i = 0; i < starCount; i++) {
         // The stars pulse one after another at 0.5, 0.9 and 1.3 s.
         float delay = (i * 0.4f) + 0.5f;
         starIcons[i].pulse(delay);
      }

      LevelSelectScreen.instance.updateLevelButton(starCount);
   }

   public void showResult(boolean victory) {
      nextLevelButton.n0(victory);
      replayButton.n0(true);
      // Replay's x is width/2 − 170 after a win and width/2 after a loss; with width 720, that is
      // 190 or 360.
      replayButton.q0(width / 2 + (victory ? -170 : 0), 1);

      this.victory = victory;

      String key = victory ? "title_victory" : "title_gameover";
      ActorUtils.setDrawableWithBounds(titleLabel, key, titleLabel.K(1), titleLabel.M(1), 1,
            ActorUtils.getHeightByName(key), ActorUtils.getWidthByName(key));

      // Everything below runs once, 0.8 s after showResult, because the action returns true.
      addAction(Actions.delay(0.8f, new Action() {
         @Override
         public boolean a(float delta) {

            Ads.instance.setBannerVisible(true);
            JsonFiles.runAfterDelay(0.2f, () -> {
               Ads.instance.showInterstitial();
            });

            getTitle(VictoryScreen.this).o();
            getTitle(VictoryScreen.this).setY(height, 4);
            // The title falls from height to height−80 after a win, or to height−180 after a loss,
            // over 0.5 s with a bounce.
            getTitle(VictoryScreen.this).addAction(Actions.delay(0.1f, Actions.moveToAligned(getTitle(VictoryScreen.this).K(1), height - (victory ? 80 : 180), 2, 0.5f, new Interpolation.BounceOut(3))));

            getReplayButton(VictoryScreen.this).setY(0, 4);
            getReplayButton(VictoryScreen.this).addAction(Actions.delay(0.1f, Actions.parallel(Actions.scaleTo(1, 1, 0.3f, Interpolation.bounceOut))));

            if (victory) {
               getNextButton(VictoryScreen.this).setY(0, 4);
               getNextButton(VictoryScreen.this).addAction(Actions.delay(0.1f, Actions.parallel(Actions.scaleTo(1, 1, 0.3f, Interpolation.bounceOut))));

               ParticleEffects.startEffects(getTitle(VictoryScreen.this), stage);
               GameApp.openRateScreen();
            }

            // Stars are computed inside the delayed action, so updateLevelButton also runs only
            // after the 0.8 s delay.
            VictoryScreen.callUpdateStars(VictoryScreen.this);

            // Next Level goes back to width/2 + 170 on every result. A three-star win then moves
            // it to width/2 and passes false to Replay's n0.
            getNextButton(VictoryScreen.this).q0(width / 2 + 170, 1);

            if (victory && starCount == 3) {
               getReplayButton(VictoryScreen.this).n0(false);
               getNextButton(VictoryScreen.this).q0(width / 2, 1);
            }

            GameSound.playSound(victory ? "sfx_win" : "sfx_lose");

            reveal();
            return true;
         }
      }));
   }

   public static d_2 getTitle(VictoryScreen screen) {
      return screen.titleLabel;
   }

   public static Group getReplayButton(VictoryScreen screen) {
      return screen.replayButton;
   }

   public static Group getNextButton(VictoryScreen screen) {
      return screen.nextLevelButton;
   }

   public static void callUpdateStars(VictoryScreen screen) {
      screen.updateStars();
   }
}
