// Stand-in for libGDX (no engine with these names exists): Stage (root group, act, draw through the batch, touch input with hit testing, bubbling and touch focus).
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.viewport.Viewport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Stage implements InputProcessor {
    private final Viewport viewport;
    private final Group root = new Group();
    private final Batch batch = new Batch();
    private final List<Focus> focuses = new ArrayList<>();
    private final Map<Integer, Actor> overActors = new HashMap<>();

    /** A listener that handled a touchDown gets the touchUp of that pointer and button. */
    private static final class Focus {
        final EventListener listener;
        final Actor listenerActor;
        final int pointer, button;

        Focus(EventListener listener, Actor listenerActor, int pointer, int button) {
            this.listener = listener;
            this.listenerActor = listenerActor;
            this.pointer = pointer;
            this.button = button;
        }
    }

    public Stage(Viewport viewport) {
        this.viewport = viewport;
        viewport.update(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
    }

    public void act(float delta) {
        root.j(delta);
    }

    /** addActor */
    public void O(Actor actor) {
        root.y0(actor);
    }

    /** draw: the visible tree, children after parents, into the batch's frame record. */
    public void draw() {
        batch.begin();
        if (root.P() && root.getColor().alpha != 0) root.s(batch, 1);
        batch.end();
    }

    public Viewport getViewport() {
        return viewport;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // libGDX returns false before hit testing when the touch is outside the viewport, and
        // fires enter and exit from act and pointer movement; this stub skips that check and fires
        // enter here instead.
        Vector2 p = viewport.unproject(new Vector2(screenX, screenY));
        Actor target = hit(p.x, p.y);
        if (target != null) {
            overActors.put(pointer, target);
            fire(target, event(InputEvent.Type.enter, p, pointer, button));
        }
        InputEvent event = event(InputEvent.Type.touchDown, p, pointer, button);
        if (target != null) fire(target, event);
        else if (root.getTouchable() == Touchable.enabled) fire(root, event);
        return event.handled;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        Vector2 p = viewport.unproject(new Vector2(screenX, screenY));
        InputEvent event = event(InputEvent.Type.touchUp, p, pointer, button);
        for (Focus focus : new ArrayList<>(focuses)) {
            if (focus.pointer != pointer || focus.button != button || !focuses.remove(focus)) continue;
            event.listenerActor = focus.listenerActor;
            if (focus.listener.handle(event)) event.handled = true;
        }
        Actor over = overActors.remove(pointer);
        if (over != null) fire(over, event(InputEvent.Type.exit, p, pointer, button));
        return event.handled;
    }

    @Override
    public boolean keyDown(int keycode) {
        // This stub always returns false, while libGDX sends the key event to the keyboard focus
        // actor.
        return false;
    }

    /** The topmost visible touchable actor at the stage point, or null. */
    public Actor hit(float stageX, float stageY) {
        // libGDX passes touchable in as a parameter, but here it is always true.
        float[] p = {stageX, stageY};
        root.parentToLocal(p);
        return root.hit(p[0], p[1], true);
    }

    private static InputEvent event(InputEvent.Type type, Vector2 stage, int pointer, int button) {
        InputEvent event = new InputEvent();
        event.type = type;
        event.stageX = stage.x;
        event.stageY = stage.y;
        event.pointer = pointer;
        event.button = button;
        return event;
    }

    /** To the listeners of the target, then of each ancestor (bubbling). */
    private void fire(Actor target, InputEvent event) {
        // Bubbling only: libGDX first runs capture listeners from the root down to the target.
        for (Actor actor = target; actor != null; actor = actor.getParent()) {
            for (EventListener listener : new ArrayList<>(actor.getListeners())) {
                event.listenerActor = actor;
                if (listener.handle(event)) {
                    event.handled = true;
                    if (event.type == InputEvent.Type.touchDown) {
                        focuses.add(new Focus(listener, actor, event.pointer, event.button));
                    }
                }
            }
        }
    }
}
