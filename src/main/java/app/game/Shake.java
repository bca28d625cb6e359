package app.game;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

public class Shake {

    public static void fadeIn(Actor actor, float duration) {
        fadeInThen(actor, duration, null);
    }

    /**
     * A null action is never given to SequenceAction; then only the fade is added.
     */
    public static void fadeInThen(Actor actor, float duration, Action action) {
        if (action == null)
            actor.addAction(Actions.fadeIn(duration, Interpolation.fade));
        else
            actor.addAction(new SequenceAction(Actions.fadeIn(duration, Interpolation.fade), action));
    }

    public static void fadeOutThen(Actor actor, float duration, Action action) {
        if (action == null)
            actor.addAction(Actions.fadeOut(duration, Interpolation.fade));
        else
            actor.addAction(new SequenceAction(Actions.fadeOut(duration, Interpolation.fade), action));
    }

    /**
     * Rotates to alphaStart, then alphaEnd, each over duration, so one pass takes 2 × duration.
     */
    public static void fadeBetween(Actor actor, float alphaStart, float alphaEnd, float duration) {
        actor.d0(1);
        actor.addAction(Actions.forever(new SequenceAction(Actions.rotateTo(alphaStart, duration), Actions.rotateTo(alphaEnd, duration))));
    }

    public static void scaleBetween(Actor actor, float scaleStart, float scaleEnd, float duration) {
        actor.d0(1);
        actor.addAction(Actions.forever(new SequenceAction(Actions.scaleTo(scaleStart, scaleStart, duration), Actions.scaleTo(scaleEnd, scaleEnd, duration))));
    }

    /**
     * Each cycle rotates to alpha over duration, alphaEnd over 2 × duration, then 0 over duration. With
     * duration 0.5 a cycle takes 2 seconds, repeated times times.
     */
    public static void repeatSequence(int times, Actor actor, float alpha, float alphaEnd, float duration) {
        actor.d0(1);
        actor.addAction(new SequenceAction(Actions.repeat(times, Actions.sequence(Actions.rotateTo(alpha, duration), Actions.rotateTo(alphaEnd, duration * 2), Actions.rotateTo(0, duration)))));
    }


    /**
     * Same as moveToWithRepeat with repeat 1.
     */
    public static void moveTo(Actor actor, float x, float y, float duration, Interpolation interpolation, Action action) {
        moveToWithRepeat(actor, x, y, 1, duration, interpolation, action);
    }

    /**
     * Uses interpolation Interpolation.linear.
     */
    public static void moveToDefault(Actor actor, float x, float y, float duration, Action action) {
        moveTo(actor, x, y, duration, Interpolation.linear, action);
    }

    /**
     * repeat goes to d0 and is not given to the scale; a null action adds only the scale.
     */
    public static void moveToWithRepeat(Actor actor, float x, float y, int repeat, float duration, Interpolation interpolation, Action action) {
        actor.d0(repeat);
        if (action == null)
            actor.addAction(Actions.scaleTo(x, y, duration, interpolation));
        else
            actor.addAction(new SequenceAction(Actions.scaleTo(x, y, duration, interpolation), action));
    }
}
