// Stand-in for libGDX (no engine with these names exists): Actions (implementation of the static factories; com.badlogic.gdx.scenes.scene2d.actions.Actions is the empty subclass). Nested: the unnamed action classes.
package e.b.a.y.a.j;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class a {
    private static final int BOTTOM_LEFT = 12;

    // ---- factories, obfuscated names ----

    /** delay(duration) */
    public static c_2 c(float duration) {
        return new c_2(duration, null);
    }

    /** delay(duration, action) */
    public static c_2 d(float duration, e.b.a.y.a.a action) {
        return new c_2(duration, action);
    }

    /** fadeIn(duration) */
    public static Alpha e(float duration) {
        return new Alpha(1, duration, null);
    }

    /** fadeIn(duration, interpolation) */
    public static Alpha f(float duration, e.b.a.w.e_2 interpolation) {
        return new Alpha(1, duration, interpolation);
    }

    /** fadeOut(duration) */
    public static Alpha g(float duration) {
        return new Alpha(0, duration, null);
    }

    /** fadeOut(duration, interpolation) */
    public static Alpha h(float duration, e.b.a.w.e_2 interpolation) {
        return new Alpha(0, duration, interpolation);
    }

    /** forever(action) */
    public static Repeat i(e.b.a.y.a.a action) {
        return new Repeat(-1, action);
    }

    /** moveTo(x, y, duration) */
    public static e_2 j(float x, float y, float duration) {
        return new e_2(x, y, BOTTOM_LEFT, duration, null);
    }

    /** moveTo(x, y, duration, interpolation) */
    public static e_2 k(float x, float y, float duration, e.b.a.w.e_2 interpolation) {
        return new e_2(x, y, BOTTOM_LEFT, duration, interpolation);
    }

    /** moveToAligned(x, y, alignment, duration) */
    public static e_2 l(float x, float y, int alignment, float duration) {
        return new e_2(x, y, alignment, duration, null);
    }

    /** moveToAligned(x, y, alignment, duration, interpolation) */
    public static e_2 m(float x, float y, int alignment, float duration, e.b.a.w.e_2 interpolation) {
        return new e_2(x, y, alignment, duration, interpolation);
    }

    /** parallel(action) */
    public static Parallel n(e.b.a.y.a.a action) {
        return new Parallel(action);
    }

    /** parallel(action1, action2) */
    public static Parallel o(e.b.a.y.a.a action1, e.b.a.y.a.a action2) {
        return new Parallel(action1, action2);
    }

    /** repeat(count, action) */
    public static Repeat p(int count, e.b.a.y.a.a action) {
        return new Repeat(count, action);
    }

    /** rotateTo(degrees, duration) */
    public static RotateTo q(float degrees, float duration) {
        return new RotateTo(degrees, duration);
    }

    /** run(runnable) */
    public static Run s(Runnable runnable) {
        return new Run(runnable);
    }

    /** scaleTo(x, y, duration) */
    public static ScaleTo t(float x, float y, float duration) {
        return new ScaleTo(x, y, duration, null);
    }

    /** scaleTo(x, y, duration, interpolation) */
    public static ScaleTo u(float x, float y, float duration, e.b.a.w.e_2 interpolation) {
        return new ScaleTo(x, y, duration, interpolation);
    }

    /** sequence(2) */
    public static k_2 v(e.b.a.y.a.a a1, e.b.a.y.a.a a2) {
        return new k_2(a1, a2);
    }

    /** sequence(3) */
    public static k_2 w(e.b.a.y.a.a a1, e.b.a.y.a.a a2, e.b.a.y.a.a a3) {
        return new k_2(a1, a2, a3);
    }

    /** sequence(4) */
    public static k_2 x(e.b.a.y.a.a a1, e.b.a.y.a.a a2, e.b.a.y.a.a a3, e.b.a.y.a.a a4) {
        return new k_2(a1, a2, a3, a4);
    }

    /** sequence(5) */
    public static k_2 y(e.b.a.y.a.a a1, e.b.a.y.a.a a2, e.b.a.y.a.a a3, e.b.a.y.a.a a4, e.b.a.y.a.a a5) {
        return new k_2(a1, a2, a3, a4, a5);
    }

    // ---- factories, real names ----

    public static c_2 delay(float duration) {
        return c(duration);
    }

    public static c_2 delay(float duration, e.b.a.y.a.a action) {
        return d(duration, action);
    }

    public static e_2 moveTo(float x, float y, float duration, e.b.a.w.e_2 interpolation) {
        return k(x, y, duration, interpolation);
    }

    public static e_2 moveToAligned(float x, float y, int alignment, float duration, e.b.a.w.e_2 interpolation) {
        return m(x, y, alignment, duration, interpolation);
    }

    public static Parallel parallel(e.b.a.y.a.a action1, e.b.a.y.a.a action2) {
        return o(action1, action2);
    }

    public static RotateTo rotateTo(float degrees, float duration) {
        return q(degrees, duration);
    }

    public static k_2 sequence(e.b.a.y.a.a a1, e.b.a.y.a.a a2) {
        return v(a1, a2);
    }

    public static k_2 sequence(e.b.a.y.a.a a1, e.b.a.y.a.a a2, e.b.a.y.a.a a3) {
        return w(a1, a2, a3);
    }

    public static ScaleTo scaleTo(float x, float y, float duration) {
        return t(x, y, duration);
    }

    public static ScaleTo scaleTo(float x, float y, float duration, e.b.a.w.e_2 interpolation) {
        return u(x, y, duration, interpolation);
    }

    public static Alpha fadeOut(float duration) {
        return g(duration);
    }

    public static Run run(Runnable runnable) {
        return s(runnable);
    }

    // ---- action classes without a name in the project ----

    /** TemporalAction: percent of the duration through the interpolation. */
    public abstract static class Temporal extends e.b.a.y.a.a {
        private final float duration;
        private final e.b.a.w.e_2 interpolation;
        private float time;
        private boolean began, complete;

        protected Temporal(float duration, e.b.a.w.e_2 interpolation) {
            this.duration = duration;
            this.interpolation = interpolation;
        }

        @Override
        public boolean a(float delta) {
            if (complete) return true;
            if (!began) {
                begin();
                began = true;
            }
            time += delta;
            complete = time >= duration;
            float percent = complete ? 1 : time / duration;
            if (interpolation != null) percent = interpolation.apply(percent);
            update(percent);
            return complete;
        }

        protected void begin() {
        }

        protected abstract void update(float percent);

        @Override
        public void restart() {
            time = 0;
            began = false;
            complete = false;
        }
    }

    /** AlphaAction: the alpha of the actor's own Color. */
    public static class Alpha extends Temporal {
        private final float end;
        private float start;

        Alpha(float alpha, float duration, e.b.a.w.e_2 interpolation) {
            super(duration, interpolation);
            end = alpha;
        }

        @Override
        protected void begin() {
            start = getActor().w().alpha;
        }

        @Override
        protected void update(float percent) {
            getActor().w().alpha = start + (end - start) * percent;
        }
    }

    /** ScaleToAction */
    public static class ScaleTo extends Temporal {
        private final float endX, endY;
        private float startX, startY;

        ScaleTo(float x, float y, float duration, e.b.a.w.e_2 interpolation) {
            super(duration, interpolation);
            endX = x;
            endY = y;
        }

        @Override
        protected void begin() {
            startX = getActor().E();
            startY = getActor().F();
        }

        @Override
        protected void update(float percent) {
            getActor().j0(startX + (endX - startX) * percent, startY + (endY - startY) * percent);
        }
    }

    /** RotateToAction */
    public static class RotateTo extends Temporal {
        private final float end;
        private float start;

        RotateTo(float degrees, float duration) {
            super(duration, null);
            end = degrees;
        }

        @Override
        protected void begin() {
            start = getActor().getRotation();
        }

        @Override
        protected void update(float percent) {
            getActor().h0(start + (end - start) * percent);
        }
    }

    /** RunnableAction: runs once, then ends. */
    public static class Run extends e.b.a.y.a.a {
        private final Runnable runnable;
        private boolean ran;

        Run(Runnable runnable) {
            this.runnable = runnable;
        }

        @Override
        public boolean a(float delta) {
            if (!ran) {
                ran = true;
                runnable.run();
            }
            return true;
        }

        @Override
        public void restart() {
            ran = false;
        }
    }

    /** ParallelAction: ends when all its actions have ended. */
    public static class Parallel extends e.b.a.y.a.a {
        final List<e.b.a.y.a.a> actions;
        private boolean complete;

        Parallel(e.b.a.y.a.a... actions) {
            this.actions = new ArrayList<>(Arrays.asList(actions));
        }

        @Override
        public boolean a(float delta) {
            if (complete) return true;
            complete = true;
            for (int i = 0; i < actions.size() && getActor() != null; i++) {
                e.b.a.y.a.a action = actions.get(i);
                if (action.getActor() != null && !action.a(delta)) complete = false;
                if (getActor() == null) return true; // removed meanwhile
            }
            return complete;
        }

        @Override
        public void setActor(e.b.a.y.a.b_2 actor) {
            for (e.b.a.y.a.a action : actions) action.setActor(actor);
            super.setActor(actor);
        }

        @Override
        public void restart() {
            complete = false;
            for (e.b.a.y.a.a action : actions) action.restart();
        }
    }

    /** RepeatAction: count times, or forever with count -1. */
    public static class Repeat extends e.b.a.y.a.a {
        private final int count;
        private final e.b.a.y.a.a action;
        private int executed;

        Repeat(int count, e.b.a.y.a.a action) {
            this.count = count;
            this.action = action;
        }

        @Override
        public boolean a(float delta) {
            if (executed == count) return true;
            if (action.a(delta)) {
                if (count > 0) executed++;
                if (executed == count) return true;
                action.restart();
            }
            return false;
        }

        @Override
        public void setActor(e.b.a.y.a.b_2 actor) {
            action.setActor(actor);
            super.setActor(actor);
        }

        @Override
        public void restart() {
            executed = 0;
            action.restart();
        }
    }
}
