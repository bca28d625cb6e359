// Stand-in for libGDX (no engine with these names exists): ClickListener (touch down, up and clicked; enter and exit).
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

public class ClickListener implements EventListener {
    private static final float TAP_SQUARE = 14;
    private boolean pressed;
    private int pressedPointer = -1, pressedButton = -1;
    private float downX, downY;

    @Override
    public boolean handle(InputEvent event) {
        float[] p = {event.stageX, event.stageY};
        event.listenerActor.stageToLocal(p);
        switch (event.type) {
            case touchDown:
                return i(event, p[0], p[1], event.pointer, event.button);
            case touchUp:
                touchUp(event, p[0], p[1], event.pointer, event.button);
                return true;
            case enter: // the stage passes no related actor
                b(event, p[0], p[1], event.pointer, null);
                return false;
            default:
                c(event, p[0], p[1], event.pointer, null);
                return false;
        }
    }

    /** touchDown: presses with the left button (0) or any other pointer. */
    public boolean i(InputEvent event, float x, float y, int pointer, int button) {
        if (pressed) return false;
        if (pointer == 0 && button != 0) return false;
        pressed = true;
        pressedPointer = pointer;
        pressedButton = button;
        downX = x;
        downY = y;
        return true;
    }

    /** touchUp: clicked when released over the listener's actor (or near the press). */
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        if (pointer != pressedPointer) return;
        Actor actor = event.listenerActor;
        Actor hit = actor.hit(x, y, true);
        // No drag clears the tap square in this stub; in libGDX a drag leaving it stops a later
        // release near the press from clicking.
        boolean over = (hit != null && hit.isDescendantOf(actor))
                || (Math.abs(x - downX) < TAP_SQUARE && Math.abs(y - downY) < TAP_SQUARE);
        if (over && pointer == 0 && button != pressedButton) over = false;
        pressed = false;
        pressedPointer = -1;
        pressedButton = -1;
        if (over) l(event, x, y);
    }

    /** enter */
    public void b(InputEvent event, float x, float y, int pointer, Actor fromActor) {
    }

    /** exit */
    public void c(InputEvent event, float x, float y, int pointer, Actor toActor) {
    }

    /** clicked */
    public void l(InputEvent event, float x, float y) {
    }
}
