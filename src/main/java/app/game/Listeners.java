/*
 * Attaches ClickListener subclasses to actors. One plays the pop sound and runs the task from the
 * overridden l. The other runs the task from the overridden i, for button 0 only.
 */
package app.game;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class Listeners {


    public static void addClickListener(Actor actor, Runnable runnable) {
        actor.addListener(new ClickListener() {
            @Override
            public void l(InputEvent event, float x, float y) {

                GameSound.playPopSound();
                runnable.run();
            }
        });
    }

    public static void addTouchListener(Actor actor, Runnable runnable) {
        actor.addListener(new ClickListener() {
            @Override
            public boolean i(InputEvent event, float x, float y, int pointer, int button) {
                // Other buttons return false, so this listener does not claim the event.
                if (button != 0)
                    return false;
                runnable.run();
                return true;
            }
        });
    }

}
