package app.game;

import e.b.a.w.e_2;
import e.b.a.y.a.a;
import e.b.a.y.a.b_2;
import e.b.a.y.a.j.k_2;

public class Shake {

    public static void fadeIn(b_2 actor, float duration) {
        fadeInThen(actor, duration, null);
    }

    /**
     * A null action is never given to k_2; then only the fade is added.
     */
    public static void fadeInThen(b_2 actor, float duration, a action) {
        if (action == null)
            actor.k(e.b.a.y.a.j.a.f(duration, e_2.e_4));
        else
            actor.k(new k_2(e.b.a.y.a.j.a.f(duration, e_2.e_4), action));
    }

    public static void fadeOutThen(b_2 actor, float duration, a action) {
        if (action == null)
            actor.k(e.b.a.y.a.j.a.h(duration, e_2.e_4));
        else
            actor.k(new k_2(e.b.a.y.a.j.a.h(duration, e_2.e_4), action));
    }

    /**
     * Rotates to alphaStart, then alphaEnd, each over duration, so one pass takes 2 × duration.
     */
    public static void fadeBetween(b_2 actor, float alphaStart, float alphaEnd, float duration) {
        actor.d0(1);
        actor.k(e.b.a.y.a.j.a.i(new k_2(e.b.a.y.a.j.a.q(alphaStart, duration), e.b.a.y.a.j.a.q(alphaEnd, duration))));
    }

    public static void scaleBetween(b_2 actor, float scaleStart, float scaleEnd, float duration) {
        actor.d0(1);
        actor.k(e.b.a.y.a.j.a.i(new k_2(e.b.a.y.a.j.a.t(scaleStart, scaleStart, duration), e.b.a.y.a.j.a.t(scaleEnd, scaleEnd, duration))));
    }

    /**
     * Each cycle rotates to alpha over duration, alphaEnd over 2 × duration, then 0 over duration. With
     * duration 0.5 a cycle takes 2 seconds, repeated times times.
     */
    public static void repeatSequence(int times, b_2 actor, float alpha, float alphaEnd, float duration) {
        actor.d0(1);
        actor.k(new k_2(e.b.a.y.a.j.a.p(times, e.b.a.y.a.j.a.w(e.b.a.y.a.j.a.q(alpha, duration), e.b.a.y.a.j.a.q(alphaEnd, duration * 2), e.b.a.y.a.j.a.q(0, duration)))));
    }


    /**
     * Same as moveToWithRepeat with repeat 1.
     */
    public static void moveTo(b_2 actor, float x, float y, float duration, e_2 interpolation, a action) {
        moveToWithRepeat(actor, x, y, 1, duration, interpolation, action);
    }

    /**
     * Uses interpolation e_2.a.
     */
    public static void moveToDefault(b_2 actor, float x, float y, float duration, a action) {
        moveTo(actor, x, y, duration, e_2.a, action);
    }

    /**
     * repeat goes to d0 and is not given to the scale; a null action adds only the scale.
     */
    public static void moveToWithRepeat(b_2 actor, float x, float y, int repeat, float duration, e_2 interpolation, a action) {
        actor.d0(repeat);
        if (action == null)
            actor.k(e.b.a.y.a.j.a.u(x, y, duration, interpolation));
        else
            actor.k(new k_2(e.b.a.y.a.j.a.u(x, y, duration, interpolation), action));
    }
}
