// Stand-in for libGDX (no engine with these names exists): ClickListener (implementation; com.badlogic.gdx.scenes.scene2d.utils.ClickListener is the empty subclass). The f_2/b_2 callbacks forward to the InputEvent/Actor ones, so either override is reached.
package e.b.a.y.a.l;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

import e.b.a.y.a.b_2;
import e.b.a.y.a.f_2;

public class c_2 implements EventListener {
    private static final float TAP_SQUARE = 14;
    private boolean pressed;
    private int pressedPointer = -1, pressedButton = -1;
    private float downX, downY;

    @Override
    public boolean handle(f_2 event) {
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
    public boolean i(f_2 event, float x, float y, int pointer, int button) {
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
    public void touchUp(f_2 event, float x, float y, int pointer, int button) {
        if (pointer != pressedPointer) return;
        b_2 actor = event.listenerActor;
        b_2 hit = actor.hit(x, y, true);
        boolean over = (hit != null && hit.isDescendantOf(actor))
                || (Math.abs(x - downX) < TAP_SQUARE && Math.abs(y - downY) < TAP_SQUARE);
        if (over && pointer == 0 && button != pressedButton) over = false;
        pressed = false;
        pressedPointer = -1;
        pressedButton = -1;
        if (over) l(event, x, y);
    }

    /** enter */
    public void b(f_2 event, float x, float y, int pointer, b_2 fromActor) {
        if (event instanceof InputEvent && (fromActor == null || fromActor instanceof Actor)) {
            b((InputEvent) event, x, y, pointer, (Actor) fromActor);
        }
    }

    public void b(InputEvent event, float x, float y, int pointer, Actor fromActor) {
    }

    /** exit */
    public void c(f_2 event, float x, float y, int pointer, b_2 toActor) {
        if (event instanceof InputEvent && (toActor == null || toActor instanceof Actor)) {
            c((InputEvent) event, x, y, pointer, (Actor) toActor);
        }
    }

    public void c(InputEvent event, float x, float y, int pointer, Actor toActor) {
    }

    /** clicked */
    public void l(f_2 event, float x, float y) {
        if (event instanceof InputEvent) l((InputEvent) event, x, y);
    }

    public void l(InputEvent event, float x, float y) {
    }
}
