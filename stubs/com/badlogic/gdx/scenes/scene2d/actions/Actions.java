// Stand-in for libGDX (no engine with these names exists): Actions (the static factories). Nested: the unnamed action classes.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Each factory makes a new action with new, unlike libGDX, whose Actions obtains every action from
 * a pool.
 */
public class Actions {
    private static final int BOTTOM_LEFT = 12;

    public static DelayAction delay(float duration) {
        return new DelayAction(duration, null);
    }

    public static DelayAction delay(float duration, Action action) {
        return new DelayAction(duration, action);
    }

    public static Alpha fadeIn(float duration) {
        return new Alpha(1, duration, null);
    }

    public static Alpha fadeIn(float duration, Interpolation interpolation) {
        return new Alpha(1, duration, interpolation);
    }

    public static Alpha fadeOut(float duration) {
        return new Alpha(0, duration, null);
    }

    public static Alpha fadeOut(float duration, Interpolation interpolation) {
        return new Alpha(0, duration, interpolation);
    }

    public static Repeat forever(Action action) {
        return new Repeat(-1, action);
    }

    public static MoveToAction moveTo(float x, float y, float duration) {
        return new MoveToAction(x, y, BOTTOM_LEFT, duration, null);
    }

    public static MoveToAction moveTo(float x, float y, float duration, Interpolation interpolation) {
        return new MoveToAction(x, y, BOTTOM_LEFT, duration, interpolation);
    }

    public static MoveToAction moveToAligned(float x, float y, int alignment, float duration) {
        return new MoveToAction(x, y, alignment, duration, null);
    }

    public static MoveToAction moveToAligned(float x, float y, int alignment, float duration, Interpolation interpolation) {
        return new MoveToAction(x, y, alignment, duration, interpolation);
    }

    public static Parallel parallel(Action action) {
        return new Parallel(action);
    }

    public static Parallel parallel(Action action1, Action action2) {
        return new Parallel(action1, action2);
    }

    public static Repeat repeat(int count, Action action) {
        return new Repeat(count, action);
    }

    public static RotateTo rotateTo(float degrees, float duration) {
        return new RotateTo(degrees, duration);
    }

    public static Run run(Runnable runnable) {
        return new Run(runnable);
    }

    public static ScaleTo scaleTo(float x, float y, float duration) {
        return new ScaleTo(x, y, duration, null);
    }

    public static ScaleTo scaleTo(float x, float y, float duration, Interpolation interpolation) {
        return new ScaleTo(x, y, duration, interpolation);
    }

    public static SequenceAction sequence(Action a1, Action a2) {
        return new SequenceAction(a1, a2);
    }

    public static SequenceAction sequence(Action a1, Action a2, Action a3) {
        return new SequenceAction(a1, a2, a3);
    }

    public static SequenceAction sequence(Action a1, Action a2, Action a3, Action a4) {
        return new SequenceAction(a1, a2, a3, a4);
    }

    public static SequenceAction sequence(Action a1, Action a2, Action a3, Action a4, Action a5) {
        return new SequenceAction(a1, a2, a3, a4, a5);
    }

    // ---- action classes without a name in the project ----

    /** TemporalAction: percent of the duration through the interpolation. */
    public abstract static class Temporal extends Action {
        private final float duration;
        private final Interpolation interpolation;
        private float time;
        private boolean began, complete;

        protected Temporal(float duration, Interpolation interpolation) {
            this.duration = duration;
            this.interpolation = interpolation;
        }

        /**
         * Unlike libGDX's TemporalAction, completion calls no end() hook and there is no reverse
         * flag, so update always gets the interpolated percent as it is.
         */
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

        Alpha(float alpha, float duration, Interpolation interpolation) {
            super(duration, interpolation);
            end = alpha;
        }

        @Override
        protected void begin() {
            // The faded colour is always the actor's own, unlike libGDX's AlphaAction, which can
            // be given another Color to change.
            start = getActor().getColor().alpha;
        }

        @Override
        protected void update(float percent) {
            getActor().getColor().alpha = start + (end - start) * percent;
        }
    }

    /** ScaleToAction */
    public static class ScaleTo extends Temporal {
        private final float endX, endY;
        private float startX, startY;

        ScaleTo(float x, float y, float duration, Interpolation interpolation) {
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
            getActor().setRotation(start + (end - start) * percent);
        }
    }

    /** RunnableAction: runs once, then ends. */
    public static class Run extends Action {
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
    public static class Parallel extends Action {
        final List<Action> actions;
        private boolean complete;

        Parallel(Action... actions) {
            this.actions = new ArrayList<>(Arrays.asList(actions));
        }

        @Override
        public boolean a(float delta) {
            if (complete) return true;
            complete = true;
            for (int i = 0; i < actions.size() && getActor() != null; i++) {
                Action action = actions.get(i);
                if (action.getActor() != null && !action.a(delta)) complete = false;
                if (getActor() == null) return true; // removed meanwhile
            }
            return complete;
        }

        @Override
        public void setActor(Actor actor) {
            for (Action action : actions) action.setActor(actor);
            super.setActor(actor);
        }

        @Override
        public void restart() {
            complete = false;
            for (Action action : actions) action.restart();
        }
    }

    /** RepeatAction: count times, or forever with count -1. */
    public static class Repeat extends Action {
        private final int count;
        private final Action action;
        private int executed;

        Repeat(int count, Action action) {
            this.count = count;
            this.action = action;
        }

        /**
         * There is no finish() here: libGDX's RepeatAction can be told to stop after its current
         * run, while this one stops only at its count, so with -1 never.
         */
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
        public void setActor(Actor actor) {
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
