/*
 * Puts a Pad, a RocketTimer and two sets of three star images into the root field, which is added
 * to the given parent. collectStar hides one star based on the time left and records its index in
 * VictoryScreen.starCount.
 */
package app.level;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import app.game.Pad;
import app.popup.VictoryScreen;
import app.match.Game;

public class RocketGroup extends Group {

	public Pad rocket;
	public RocketTimer rocketTimer;
	public Image[] stars = new Image[3];
	public Image[] starIcons = new Image[stars.length];
	public Group root = new Group();

	public RocketGroup(float x, float y, int z, Group root) {
		root.addActor(this.root);
		rocket = new Pad(x, y, z, this.root);
		rocketTimer = new RocketTimer(rocket.getX(16), rocket.getY(1) - 2, this.root);
		createStars();
	}

	public void collectStar() {
		// Nothing happens while more than half the time remains. With maxTime 60, timeLeft 20
		// hides star 2, timeLeft 10 hides star 1 and timeLeft 0 hides star 0.
		if (Game.timeLeft > Game.maxTime / 2.0f) return;

		int index = 0;

		// Pick the star matching the remaining time bracket
		if (Game.timeLeft <= 0) {
			index = 0;
		} else if (Game.timeLeft <= Game.maxTime / 4.0f) {
			index = 1;
		} else {
			index = 2;
		}

		stars[index].setVisible(false);
		VictoryScreen.starCount = index;
	}

	public final void createStars() {
		for (int i = 0; i < stars.length; i++) {
			starIcons[i] = new Star(rocket.getX() + 10 + (rocket.width / 4.0f * i), rocket.getY(), root);
			stars[i] = new Star(root, starIcons[i].getX() + 1, starIcons[i].getY(1) - 1);
		}
	}

	public void showStars() {
		for (Image item : stars) {
			item.setVisible(true);
		}
	}
}
