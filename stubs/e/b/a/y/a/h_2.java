// Stand-in for libGDX (no engine with these names exists): Stage (root group, act, draw through the batch, touch input with hit testing, bubbling and touch focus).
package e.b.a.y.a;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.utils.viewport.Viewport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class h_2 implements InputProcessor {
    private final Viewport viewport;
    private final Group root = new Group();
    private final e.b.a.u.s.a batch = new e.b.a.u.s.a();
    private final List<Focus> focuses = new ArrayList<>();
    private final Map<Integer, b_2> overActors = new HashMap<>();

    /** A listener that handled a touchDown gets the touchUp of that pointer and button. */
    private static final class Focus {
        final EventListener listener;
        final b_2 listenerActor;
        final int pointer, button;

        Focus(EventListener listener, b_2 listenerActor, int pointer, int button) {
            this.listener = listener;
            this.listenerActor = listenerActor;
            this.pointer = pointer;
            this.button = button;
        }
    }

    public h_2(Viewport viewport) {
        this.viewport = viewport;
        viewport.n(e.b.a.i_2.b.getWidth(), e.b.a.i_2.b.getHeight());
    }

    /** act */
    public void N(float delta) {
        root.j(delta);
    }

    /** addActor */
    public void O(b_2 actor) {
        root.y0(actor);
    }

    /** draw: the visible tree, children after parents, into the batch's frame record. */
    public void W() {
        batch.begin();
        if (root.P() && root.w().alpha != 0) root.s(batch, 1);
        batch.end();
    }

    /** getViewport */
    public Viewport d0() {
        return viewport;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        Vector2 p = viewport.unproject(new Vector2(screenX, screenY));
        b_2 target = hit(p.x, p.y);
        if (target != null) {
            overActors.put(pointer, target);
            fire(target, event(f_2.Type.enter, p, pointer, button));
        }
        f_2 event = event(f_2.Type.touchDown, p, pointer, button);
        if (target != null) fire(target, event);
        else if (root.getTouchable() == i_2.enabled) fire(root, event);
        return event.handled;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        Vector2 p = viewport.unproject(new Vector2(screenX, screenY));
        f_2 event = event(f_2.Type.touchUp, p, pointer, button);
        for (Focus focus : new ArrayList<>(focuses)) {
            if (focus.pointer != pointer || focus.button != button || !focuses.remove(focus)) continue;
            event.listenerActor = focus.listenerActor;
            if (focus.listener.handle(event)) event.handled = true;
        }
        b_2 over = overActors.remove(pointer);
        if (over != null) fire(over, event(f_2.Type.exit, p, pointer, button));
        return event.handled;
    }

    @Override
    public boolean keyDown(int keycode) {
        return false;
    }

    /** The topmost visible touchable actor at the stage point, or null. */
    public b_2 hit(float stageX, float stageY) {
        float[] p = {stageX, stageY};
        root.parentToLocal(p);
        return root.hit(p[0], p[1], true);
    }

    private static f_2 event(f_2.Type type, Vector2 stage, int pointer, int button) {
        f_2 event = new InputEvent();
        event.type = type;
        event.stageX = stage.x;
        event.stageY = stage.y;
        event.pointer = pointer;
        event.button = button;
        return event;
    }

    /** To the listeners of the target, then of each ancestor (bubbling). */
    private void fire(b_2 target, f_2 event) {
        for (b_2 actor = target; actor != null; actor = actor.getParent()) {
            for (EventListener listener : new ArrayList<>(actor.getListeners())) {
                event.listenerActor = actor;
                if (listener.handle(event)) {
                    event.handled = true;
                    if (event.type == f_2.Type.touchDown) {
                        focuses.add(new Focus(listener, actor, event.pointer, event.button));
                    }
                }
            }
        }
    }
}
