/*
 * Final step of MergeAnimation's sequence; its result is the actor's W() return value.
 */
package game.level;

import com.badlogic.gdx.scenes.scene2d.Action;

public class MergeWaitAnimation extends Action {
        public MergeWaitAnimation(final MergeAnimation animation) {
            this.animation = animation;
		}
		
        @Override
        public boolean a(final float n) {
            return this.animation.actor.W();
		}
		
        public final MergeAnimation animation;
	}
