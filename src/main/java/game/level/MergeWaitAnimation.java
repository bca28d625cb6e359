package game.level;

/**
 * Final step of the carrier sequence; it removes the carrier.
 */
public class MergeWaitAnimation extends e.b.a.y.a.a {
        public MergeWaitAnimation(final MergeAnimation animation) {
            this.animation = animation;
		}
		
        @Override
        public boolean a(final float n) {
            return this.animation.actor.W();
		}
		
        public final MergeAnimation animation;
	}
