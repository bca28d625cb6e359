/*
 * Builds one level-select button: a background, the level number, a lock icon, a star box with
 * three stars and a particle effect, all children of this group. The constructor reads the level's
 * saved star count and shows the number or the lock based on LevelManager.maxLevel. It also adds
 * the count to the shared LevelSelectScreen.starsEarned total, and upgradeStars later swaps that
 * contribution for a higher count.
 */
package app.level;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import app.game.ActorUtils;
import app.game.Listeners;
import app.game.ParticleEffect;
import app.game.WidgetFactory;
import game.level.LevelManager;
import app.match.LevelLoader;
import app.popup.LevelSelectScreen;
import app.ads.Ads;

public class LevelButton extends Group {

	public Image lockIcon;
	public Label levelLabel;
	public Image starBox;
	public int starCount = 0;
	public Star[] stars = new Star[3];
	public ParticleEffect victoryEffect;

	public LevelButton(final int levelId) {
		starCount = ActorUtils.getInt("num_star_level" + levelId, 0);

		setSize(160, 200);
		Actor bg = WidgetFactory.createSizedImage("btLevel", getX(1), getY(1) + 30, 1, this);
		victoryEffect = new ParticleEffect("victory2", bg.getX(1), bg.getY(1), 0.4f, true, false, this);
		victoryEffect.start();
		levelLabel = WidgetFactory.createLocalizedButton("" + (levelId + 1), Color.WHITE, 1f, bg.getX(1), bg.getY(1), 1, this);
		lockIcon = WidgetFactory.createSizedImage("iconLock", bg.getX(1), bg.getY(1), 1, this);
		starBox = WidgetFactory.createSizedImage("boxStar", getX(1), getY(4) - 20, 4, this);
		ActorUtils.setHeightValue(starBox, 0.3f);

		stars[0] = new Star(starBox.getX(1) - 37, starBox.getY(1) - 3, 15f, 0.3f, this);
		stars[1] = new Star(starBox.getX(1), starBox.getY(1) + 2, 2f, 0.3f, this);
		stars[2] = new Star(starBox.getX(1) + 37, starBox.getY(1) - 3, -15f, 0.3f, this);
		for (Star s : stars) s.setVisible(false);

		Listeners.addClickListener(this, () -> {
			// Levels above maxLevel ignore clicks; maxLevel itself is playable.
			if (levelId > LevelManager.maxLevel) return;

			LevelSelectScreen.instance.hidePopup();
			Ads.instance.trackScreen("inGame");
			LevelManager.setLevel(levelId);
		});

		// The argument is true for reachable levels, and setLocked(true) shows the number and star
		// box while hiding the lock icon. With maxLevel 5, levels 0 to 5 show numbers and 6 upward
		// show the lock.
		setLocked(levelId <= LevelManager.maxLevel);

		// Relies on the saved count being at most 3, the length of stars.
		for (int i = 0; i < starCount; i++) {
			stars[i].setVisible(true);
		}

		// With the last level reached and starred, no button gets the highlight effect
		if (LevelManager.maxLevel == LevelLoader.levelCount() - 1 && starCount >= 1) {
			victoryEffect.playing = false;
		} else {
			victoryEffect.playing = (levelId == LevelManager.maxLevel);
		}
		LevelSelectScreen.starsEarned += starCount;
	}

	/**
	 * Only a higher count is stored. Going from 1 to 3 stars, starsEarned loses 1 and gains 3, a
	 * net +2, and the same key the constructor reads is rewritten.
	 */
	public void upgradeStars(int levelId, int _starCount) {
		if (starCount < _starCount) {
			LevelSelectScreen.starsEarned -= starCount;
			starCount = _starCount;
			ActorUtils.saveInt("num_star_level" + levelId, starCount);
			LevelSelectScreen.starsEarned += starCount;
		}

		for (int i = 0; i < starCount; i++) {
			stars[i].setVisible(true);
		}

		setLocked(true);
		victoryEffect.playing = false;
	}

	public void setLocked(boolean locked) {
		levelLabel.setVisible(locked);
		lockIcon.setVisible(!locked);
		starBox.setVisible(locked);
	}
}
