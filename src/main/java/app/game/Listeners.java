package app.game;

import e.b.a.y.a.b_2;
import e.b.a.y.a.f_2;
import e.b.a.y.a.l.c_2;

public class Listeners {


    /**
     * Plays the pop sound before the runnable runs; the sound is subject to the sound flag.
     */
    public static void addClickListener(b_2 actor, Runnable runnable) {
        actor.m(new c_2() {
            @Override
            public void l(f_2 event, float x, float y) {

                GameSound.playPopSound();
                runnable.run();
            }
        });
    }

    public static void addTouchListener(b_2 actor, Runnable runnable) {
        actor.m(new c_2() {
            @Override
            public boolean i(f_2 event, float x, float y, int pointer, int button) {
                // Only button 0 runs the runnable; any other button returns false and nothing
                // runs. No pop sound here.
                if (button != 0)
                    return false;
                runnable.run();
                return true;
            }
        });
    }

}
