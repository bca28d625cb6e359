/*
 * Action that, when it runs, passes the first tile's ActorUtils scale values to the given actor's
 * f0, then queues on that actor a 0.05 s delay running MergeEnableAnimation, a combined moveTo(0,
 * 0) and scaleTo(1, 1), a 0.5 s move to -TileActor.HEIGHT, and MergeWaitAnimation last.
 */
package game.level;

import e.b.a.y.a.e_2;

import app.game.ActorUtils;

import app.level.TileActor;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;

public class MergeAnimation extends Action {
        public final MergeController controller;
        public final e_2 actor;
        public final TileActor first;
        public final TileActor second;

        public MergeAnimation(final MergeController controller, final e_2 actor, final TileActor first, final TileActor second) {
            this.controller = controller;
            this.actor = actor;
            this.first = first;
            this.second = second;
		}
		
        @Override
        public boolean a(final float n) {
            this.actor.f0(ActorUtils.getScaleX(this.first), ActorUtils.getScaleY(this.first));
            // The combined step lasts 1 - 1/L() - 0.3 seconds of the actor, e.g. L() of 400 gives
            // 0.6975 s.
            final float n2 = 1.0f - 1.0f / this.actor.L() - 0.3f;
            final DelayAction delay = Actions.delay(0.05f, new MergeEnableAnimation(this));
            final Interpolation interpolation = Interpolation.smooth;
            this.actor.addAction(Actions.sequence(delay, Actions.parallel(Actions.moveTo(0.0f, 0.0f, n2, interpolation), Actions.scaleTo(1.0f, 1.0f, n2, interpolation)), Actions.moveTo(0.0f, -TileActor.HEIGHT, 0.5f, interpolation), new MergeWaitAnimation(this)));
            return true;
		}
	}
