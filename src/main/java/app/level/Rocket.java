/*
 * A rocket sprite with a trail that adds itself to a parent group. flyTo turns it toward a target,
 * moves it there, runs a callback and removes it, and angleOffset is subtracted again when aiming.
 */
package app.level;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import app.game.ActorUtils;
import app.game.ParticleEffect;
import app.game.WidgetFactory;

public class Rocket extends Group {

	public float angleOffset = 160;

	public Rocket(float x, float y, int z, Group root) {
		root.addActor(this);
		setSize(ActorUtils.getHeightByName("rocket2"), ActorUtils.getWidthByName("rocket2"));
		setPosition(x, y, z);

		Actor rocketImg = WidgetFactory.createSizedImage("rocket2", 0, 0, 12, this);
		new ParticleEffect("rockettrail", rocketImg.getX(1) + 10, rocketImg.getY(1) + 10, 1f, false, true, this).start();
		ActorUtils.setHeightValue(this, 0.4f);
		setRotation(angleOffset);
	}

	public static float angleBetween(Vector2 me, Vector2 target) {
		Vector2 odir = new Vector2(target.x - me.x, target.y - me.y);
		// Radians to degrees
		return (float) Math.atan2(odir.x, odir.y) * 57.295776f;
	}

	public void flyTo(Actor target, Runnable onArrive) {
		Vector2 to = new Vector2(ActorUtils.getScaleX(target), ActorUtils.getScaleY(target));
		float angle = angleBetween(new Vector2(getX(1), getY(1)), to) - angleOffset + 90;

		setRotation(angle);
		// The clamp changes only the rotateTo target, not the rotation set on the line above.
		angle = angle < -170 ? -170 : angle;

		addAction(Actions.sequence(Actions.delay(0.5f),
			Actions.parallel(Actions.delay(0.1f, Actions.moveToAligned(to.x + TileActor.WIDTH / 2, to.y + TileActor.HEIGHT / 2, 1, 0.3f, Interpolation.slowFast)),
				Actions.rotateTo(angle - 90, 0.3f)),
			new Action() {
				@Override
				public boolean act(float delta) {
					// Returning remove()'s result ends the action once the callback has run.
					onArrive.run();
					return Rocket.this.remove();
				}
			}));
	}
}
