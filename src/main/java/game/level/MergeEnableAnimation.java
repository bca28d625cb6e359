/*
 * One-shot first step of MergeAnimation's sequence: passes Touchable.enabled to both tiles, hands
 * them to the actor's y0, then sets the first at (0, 0) and the second at the first's K(16) and
 * L() through f0.
 */
package game.level;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Touchable;

public class MergeEnableAnimation extends Action {
        public MergeEnableAnimation(final MergeAnimation animation) {
            this.animation = animation;
		}
		
        @Override
        public boolean a(final float n) {
            final Touchable enabled = Touchable.enabled;
            this.animation.first.m0(enabled);
            this.animation.second.m0(enabled);
            this.animation.actor.y0(this.animation.first);
            this.animation.actor.y0(this.animation.second);
            this.animation.first.f0(0.0f, 0.0f);
            this.animation.second.f0(this.animation.first.K(16), this.animation.first.L());
            return true;
		}
		
        public final MergeAnimation animation;
	}
