/*
 * A star image that records where it was created in posX and posY. Each constructor draws a
 * different sprite or size through ActorUtils.setDrawableWithSize, and pulse plays a delayed
 * bounce.
 */
package app.level;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import app.game.ActorUtils;

public class Star extends Image {
	public float posX;
	public float posY;

	public Star(float x, float y, float angle, Group root) {
		posX = x;
		posY = y;
		ActorUtils.setDrawableWithSize(this, "star", x, y, 1,
			ActorUtils.getHeightByName("star"), ActorUtils.getWidthByName("star"), root);
		ActorUtils.setWidthValue(this, angle);
	}

	public void pulse(float delay) {
		// Overshoots to 1.5 over 0.3 s, then settles at 1.2, so the star stays enlarged
		// afterwards.
		addAction(Actions.sequence(Actions.delay(delay),
			Actions.scaleTo(1.5f, 1.5f, 0.3f, new Interpolation.SwingOut(7)),
			Actions.scaleTo(1.2f, 1.2f, 0.1f)));
	}

	public Star(float x, float y, float angle, float scale, Group root) {
		posX = x;
		posY = y;
		ActorUtils.setDrawableWithSize(this, "star", x, y, 1,
			ActorUtils.getHeightByName("star"), ActorUtils.getWidthByName("star"), root);
		ActorUtils.setWidthValue(this, angle);
		setScale(scale);
	}

	public Star(Group root, float x, float y) {
		posX = x;
		posY = y;
		ActorUtils.setDrawableWithSize(this, "star", x, y, 12,
			25,
			28,
			root);
	}

	/**
	 * Draws the time box sprite rather than a star, shrunk by 15 and 30 from its named dimensions.
	 */
	public Star(float x, float y, Group root) {
		posX = x;
		posY = y;
		ActorUtils.setDrawableWithSize(this, "boxStar_Time", x, y, 4,
			ActorUtils.getHeightByName("boxStar_Time") - 15,
			ActorUtils.getWidthByName("boxStar_Time") - 30,
			root);
	}

}
