/*
 * A timer image plus a matching particle effect that updateTimer slides left together.
 */
package app.level;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import app.game.ActorUtils;
import app.game.ParticleEffect;

public class RocketTimer extends Image {

	public float duration;
	public ParticleEffect timerEffect;

	public RocketTimer(float y, float duration, Group root) {
		super();
		// The first argument is stored in duration and used as the x position, the second as y;
		// updateTimer centres the image at duration minus delta.
		this.duration = y;
		timerEffect = new ParticleEffect("rocket_time", y, duration, 1f, false, true, root);
		ActorUtils.setDrawableWithSize(this, "rocket_time", y, duration, 1, ActorUtils.getHeightByName("rocket_time"), ActorUtils.getWidthByName("rocket_time"), root);
	}

	public void updateTimer(float delta) {
		setX(duration - delta, 1);
		timerEffect.setX(getX(1));
	}
}
