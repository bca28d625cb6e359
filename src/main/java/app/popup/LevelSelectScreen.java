/*
 * Lists every level as a LevelButton in a scrolling table, under a header that shows stars earned
 * out of three per level. reveal refreshes that total, scrolls to the button at
 * LevelManager.maxLevel and shows the banner ad, which hidePopup hides again. After each result,
 * VictoryScreen.updateStars calls updateLevelButton to store the stars on the played level's
 * button.
 */
package app.popup;

import app.ads.Ads;
import app.game.ActorUtils;
import app.game.WidgetFactory;
import app.level.LevelButton;
import app.match.LevelLoader;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import game.level.GameApp;
import game.level.LevelManager;

public class LevelSelectScreen extends PopupScreen {

   public static LevelSelectScreen instance;

   public Table levelButtonsGroup = new Table();

   /**
    * The array is sized once from LevelLoader.levelCount() when the screen is built, and indices 0
    * to count−1 match level indices.
    */
   public LevelButton[] levelButtons = new LevelButton[LevelLoader.levelCount()];

   public ScrollPane scrollPane;
   public Label starsLabel;

   public static int starsEarned;

   public LevelSelectScreen() {
      super("bgMenu");
      instance = this;

      WidgetFactory.createTitledButton("btYellowCircle", "iconBack", 10, height - 10,
            10, stage, this::onBackPressed);

      Actor logo = WidgetFactory.createSizedImage("header_totalLevel", background.K(1), background.M(2) - 20, 2, stage);
      ActorUtils.setHeightValue(logo, 0.9f);

      Actor star = WidgetFactory.createSizedImage("star", logo.K(8) + 10, logo.M(1), 1, stage);
      ActorUtils.setHeightValue(star, 0.7f);

      scrollPane = WidgetFactory.createGroupWrapper(
            levelButtonsGroup, background.K(1), logo.M(4) - 10,
            2, background.I() - 100, background.y() - 100, stage);

      for (int i = 0; i < levelButtons.length; i++) {
         // four level buttons per row
         if (levelButtonsGroup.J0().c % 4 == 0) {
            levelButtonsGroup.i1();
         }

         levelButtons[i] = new LevelButton(i);
         levelButtonsGroup.V0(levelButtons[i]).h(5);
      }

      scrollPane.layout();

      // With 20 levels the label reads starsEarned followed by "/60". starsEarned is static and is
      // only read here and in reveal.
      starsLabel = WidgetFactory.createTextButtonAt(starsEarned + "/" + LevelLoader.levelCount() * 3, e.b.a.u.b_2.a, 1,
            logo.K(1), logo.M(1), 1, logo.I(), logo.y(), stage);
   }

   private void onBackPressed() {
      GameApp.openPauseScreen();
      hidePopup();
   }

   @Override
   public void hidePopup() {
      Ads.instance.setBannerVisible(false);
      super.hidePopup();
   }

   @Override
   public void reveal() {
      WidgetFactory.setTextWithFlag(starsLabel, starsEarned + "/" + LevelLoader.levelCount() * 3, false);
      // The scroll target is taken from the child at maxLevel, so maxLevel must be a valid child
      // index of the table.
      scrollPane.setScrollY(levelButtonsGroup.y() - levelButtonsGroup.getChild(LevelManager.maxLevel).M(2));

      Ads.instance.setBannerVisible(true);
      super.reveal();
   }

   public void updateLevelButton(int starCount) {

      // the last level was won: there is no next level to unlock
      if (VictoryScreen.instance.victory & LevelManager.currentLevel == LevelLoader.levelCount()) {
         // Here currentLevel equals the level count, so the played level's button is the last one;
         // with 20 levels that is index 19.
         int i = LevelManager.currentLevel - 1;
         levelButtons[i].upgradeStars(i, starCount);
         levelButtons[i].victoryEffect.playing = false;
      } else {
         // After a win, the button one below currentLevel is updated; after a loss, the button at
         // currentLevel. With currentLevel 5, that is button 4 after a win and button 5 after a
         // loss.
         int i = LevelManager.currentLevel + (VictoryScreen.instance.victory ? -1 : 0);
         levelButtons[i].upgradeStars(i, starCount);
         // The button at maxLevel then gets setLocked(true) and has its victory effect switched
         // on.
         levelButtons[LevelManager.maxLevel].setLocked(true);
         levelButtons[LevelManager.maxLevel].victoryEffect.playing = true;
      }
   }
}
