/*
 * Runs the in-game HUD: a level label, a board view with progress and timer, a pause button, and
 * two circle buttons with counters for hints and swaps. It also plays the rocket and level-banner
 * animations. The three static groups are shared by every instance and added to the stage in the
 * order hud, ui, effect. startLevel resets per-level state: it sets the label, resets the counters
 * to 2 hints and 1 swap, plays the banner and fills the progress. The hint and swap buttons each
 * spend one from their counter, then call into Game.instance.
 */
package app.popup;

import app.game.ActorUtils;
import app.game.GameSound;
import app.game.LanguageManager;
import app.game.Listeners;
import app.game.ParticleEffect;
import app.game.Screen;
import app.game.WidgetFactory;
import app.level.LevelMap;
import app.level.Rocket;
import app.level.RocketGroup;
import app.level.TileActor;
import app.match.Game;
import game.effects.JsonFiles;
import e.b.a.u.b_2;
import e.b.a.y.a.e_2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import game.level.GameApp;
import game.level.LevelManager;
import game.level.MergeController;

public class GameScreen extends PopupScreen {

   public static GameScreen instance;

   public Label levelLabel;
   public e_2 swapLabel;
   public e_2 hintLabel;

   public int swapsLeft = 0;
   public int hintsLeft = 0;
   public int comboCount = 0;

   public static e_2 hudGroup = new e_2();
   public static e_2 uiGroup = new e_2();
   public static e_2 effectGroup = new e_2();

   public int screenWidth = Screen.designWidth;
   public int screenHeight = Screen.designHeight;

   public RocketGroup boardView;

   public GameScreen() {
      super("bgGame");
      instance = this;

      stage.y0(hudGroup);
      stage.y0(uiGroup);
      stage.y0(effectGroup);

      // Placeholder text only; startLevel replaces it through setLevelLabel.
      levelLabel = WidgetFactory.createTextButtonAt("CẤP ĐỘ 1", b_2.a, 1f,
            20, screenHeight - 15, 10, 200, 100, uiGroup);

      boardView = new RocketGroup(screenWidth / 2, screenHeight - 30, 2, uiGroup);

      Actor pause = WidgetFactory.createSizedImage("btPause",
            screenWidth - 20, levelLabel.M(1), 16, uiGroup);

      Listeners.addClickListener(pause, () -> {
         GameApp.openFailScreen();
      });

      hintLabel = createCircleButton("btHint", pause.K(8) - 50, pause.M(1), GameScreen.this::onHintPressed);
      // The swap button's x comes from the hint button's first drawable, so the hint button must
      // be created first.
      swapLabel = createCircleButton("btSwap", ActorUtils.getFirstDrawable(hintLabel).K(8) - 50, pause.M(1), GameScreen.this::onSwapPressed);

      new LevelManager();
      new MergeController();

   }

   private void onHintPressed() {
      // Presses are ignored unless Game.playing and Game.inputEnabled are both true.
      if (!Game.playing) return;
      if (!Game.inputEnabled) return;

      // The decrement comes before the check. With 0 left, a press takes hintsLeft to -1 and
      // returns without updating the badge or requesting a hint, until startLevel sets it back to
      // 2.
      hintsLeft--;

      if (hintsLeft < 0) return;

      setHintCount(hintsLeft);
      Game.instance.requestHint();
   }

   private void onSwapPressed() {
      if (!Game.playing) return;
      if (!Game.inputEnabled) return;

      swapsLeft--;

      // Same pattern as hints: starting from 1, the first press shows 0 and calls resumeShuffle,
      // and the next press goes to -1 and does nothing else.
      if (swapsLeft < 0) return;

      setSwapCount(swapsLeft);
      Game.instance.resumeShuffle();
   }

   public final e_2 createCircleButton(String iconName, float x, float y, Runnable callback) {

      e_2 container = new e_2();
      uiGroup.y0(container);

      Actor icon = WidgetFactory.createSizedImage(iconName, x, y, 16, container);

      // small counter badge at the icon's top left corner
      Actor circle = WidgetFactory.createSizedImage("circle", x - 5, icon.M(2) - 5, 1, container);

      // The count text starts as "1". setHintCount and setSwapCount later fetch the container's
      // actor at index 2, which matches this creation order of icon, circle, then text.
      WidgetFactory.createTextButtonAt("1", b_2.a, 0.4f,
            circle.K(1), circle.M(1) - 5, 1, 50, 50, container);

      Listeners.addClickListener(container, () -> callback.run());
      return container;
   }

   public void launchRockets(TileActor a, TileActor b) {
      Rocket r1 = new Rocket(screenWidth / 2 + 450, screenHeight - 20, 2, uiGroup);
      Rocket r2 = new Rocket(screenWidth / 2 + 480, screenHeight - 20, 2, uiGroup);

      // Rocket scale is LevelMap.root.E() divided by 3, with a floor of 0.5. For example, 1.2
      // gives 0.4, which is raised to 0.5, while 2.4 gives 0.8.
      float sc = LevelMap.root.E() / 3f;
      if (sc < 0.5f) sc = 0.5f;

      ActorUtils.setHeightValue(r1, sc);
      ActorUtils.setHeightValue(r2, sc);

      r1.flyTo(a, () -> a.destroyAnimated());
      // The launch sound plays 0.4 s after r1 is sent off; returning true ends the action after
      // that single run.
      r1.addAction(Actions.delay(0.4f, new Action() {
         @Override
         public boolean a(float delta) {
            GameSound.playSound("sfx_rocketlaunch");
            return true;
         }
      }));

      r2.flyTo(b, () -> {
         b.destroyAnimated();
         GameSound.playSound("sfx_glass");
      });
   }

   public final void showLevelBanner(int level) {
      GameSound.playSound("sfx_laseron");

      ParticleEffect effect = new ParticleEffect("newlevel", screenWidth / 2,
            screenHeight / 2 + 100, 1.5f, false, false, uiGroup);

      float s = screenWidth / 1280;
      effect.setScale(s);

      // The particle effect starts 0.7 s after it is created.
      JsonFiles.runAfterDelay(0.7f, () -> effect.start());

      Label lvl = WidgetFactory.createTextButtonAt(LanguageManager.getString("LEVEL") + " " + level, b_2.a, 1.5f,
            0, effect.M(1), 16, 300, 120, uiGroup);

      // The banner label starts at x 0 and slides to the screen centre in 0.5 s. It then holds for
      // 0.9 s and fades over 0.2 s, and a final step plays the laser-off sound.
      lvl.addAction(Actions.sequence(Actions.moveToAligned(screenWidth / 2, lvl.M(1), 1, 0.5f), Actions.delay(0.9f), Actions.fadeOut(0.2f), new Action() {
         @Override
         public boolean a(float delta) {
            GameSound.playSound("sfx_laseroff");
            return lvl.W();
         }
      }));
   }

   public void startLevel() {
      // currentLevel is shown plus one, so index 0 displays as level 1.
      setLevelLabel(LevelManager.currentLevel + 1);

      MergeController.instance.forgetSelection();

      setHintCount(2);
      setSwapCount(1);

      showLevelBanner(LevelManager.currentLevel + 1);

      // Full progress makes setProgress set the timer to t − 1·t, which is 0.
      setProgress(1f);
      boardView.showStars();
   }

   public final void setHintCount(int v) {
      hintsLeft = v;
      Label l = ActorUtils.getActor(hintLabel, 2);
      l.K0(hintsLeft + "");
   }

   public final void setLevelLabel(int v) {
      WidgetFactory.setTextWithFlag(levelLabel, LanguageManager.getString("LEVEL") + " " + v, false);
   }

   public final void setSwapCount(int v) {
      swapsLeft = v;
      Label l = ActorUtils.getActor(swapLabel, 2);
      l.K0(swapsLeft + "");
   }

   public void setProgress(float progress) {
      boardView.rocket.setProgress(progress);
      // The timer gets fillWidth scaled by the remaining share, t·(1 − progress). With fillWidth
      // 400 and progress 0.25, that is 300.
      float t = boardView.rocket.fillWidth;
      boardView.rocketTimer.updateTimer(t - progress * t);
      boardView.collectStar();
   }
}
