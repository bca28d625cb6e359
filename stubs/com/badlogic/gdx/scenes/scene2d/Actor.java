// Stand-in for libGDX (no engine with these names exists): Actor.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;
import java.util.List;

public class Actor {
    // Alignment bits: center 1, top 2, bottom 4, left 8, right 16.
    private static final int TOP = 2, BOTTOM = 4, LEFT = 8, RIGHT = 16;

    private float x, y;
    /** Public: the project reads the field {@code width} (RocketGroup). */
    public float width, height;
    private float originX, originY, scaleX = 1, scaleY = 1, rotation;
    private boolean visible = true;
    private Touchable touchable = Touchable.enabled;
    private final e.b.a.u.b_2 color = new e.b.a.u.b_2(1, 1, 1, 1);
    private Group parent;
    private final List<Action> actions = new ArrayList<>();
    private final List<EventListener> listeners = new ArrayList<>();

    /** act: runs the actions over a snapshot; an action returning true is removed. */
    public void j(float delta) {
        if (actions.isEmpty()) return;
        // Actions added during this pass first run next frame; libGDX runs them in the same pass.
        for (Action action : new ArrayList<>(actions)) {
            if (indexOf(action) < 0) continue;
            if (action.a(delta)) {
                int i = indexOf(action);
                if (i >= 0) {
                    actions.remove(i);
                    action.setActor(null);
                }
            }
        }
    }

    private int indexOf(Action action) {
        for (int i = 0; i < actions.size(); i++) if (actions.get(i) == action) return i;
        return -1;
    }

    /** draw: nothing for a plain actor. */
    public void s(Batch batch, float parentAlpha) {
    }

    public void addAction(Action action) {
        action.setActor(this);
        actions.add(action);
    }

    public boolean addListener(EventListener listener) {
        // Null is accepted and duplicates are matched by equals; libGDX throws on null and matches
        // by identity.
        if (listeners.contains(listener)) return false;
        listeners.add(listener);
        return true;
    }

    /** clear: actions and listeners (Group also clears its children). */
    public void clear() {
        o();
        listeners.clear();
    }

    /** clearActions */
    public void o() {
        for (int i = actions.size() - 1; i >= 0; i--) actions.get(i).setActor(null);
        actions.clear();
    }

    /** getColor: the actor's own live Color. */
    public e.b.a.u.b_2 getColor() {
        return color;
    }

    /** getHeight */
    public float y() {
        return height;
    }

    /** getScaleX */
    public float E() {
        return scaleX;
    }

    /** getScaleY */
    public float F() {
        return scaleY;
    }

    /** getWidth */
    public float I() {
        return width;
    }

    public float getWidth() {
        return I();
    }

    /** getX */
    public float J() {
        return x;
    }

    public float getX() {
        return J();
    }

    /** getX(alignment) */
    public float K(int alignment) {
        return x + alignOffset(alignment, LEFT, RIGHT, width);
    }

    public float getX(int alignment) {
        return K(alignment);
    }

    /** getY */
    public float L() {
        return y;
    }

    public float getY() {
        return L();
    }

    /** getY(alignment) */
    public float M(int alignment) {
        return y + alignOffset(alignment, BOTTOM, TOP, height);
    }

    public float getY(int alignment) {
        return M(alignment);
    }

    /** isVisible */
    public boolean P() {
        return visible;
    }

    public boolean isVisible() {
        return P();
    }

    /** localToStageCoordinates: writes the stage position of the local point into v and returns v. */
    public <T extends Vector2> T localToStageCoordinates(T v) {
        float[] p = {v.x, v.y};
        localToStage(p);
        v.set(p[0], p[1]);
        return v;
    }

    /** remove: true only if the actor had a parent. */
    public boolean W() {
        return parent != null && parent.removeActor(this);
    }

    public boolean remove() {
        return W();
    }

    /** setColor: copies the channels. */
    public void a0(Color c) {
        color.set(c);
    }

    public void setColor(Color c) {
        a0(c);
    }

    /** setOrigin(alignment) */
    public void d0(int alignment) {
        if ((alignment & LEFT) != 0) originX = 0;
        else if ((alignment & RIGHT) != 0) originX = width;
        else originX = width / 2;
        if ((alignment & BOTTOM) != 0) originY = 0;
        else if ((alignment & TOP) != 0) originY = height;
        else originY = height / 2;
    }

    public void setOrigin(int alignment) {
        d0(alignment);
    }

    /** setPosition(x, y) */
    public void f0(float x, float y) {
        // No positionChanged call follows, unlike libGDX.
        this.x = x;
        this.y = y;
    }

    /** The project's ParticleEffect overrides this with another meaning: the engine never calls it. */
    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** setPosition(x, y, alignment) */
    public void g0(float x, float y, int alignment) {
        this.x = x - alignOffset(alignment, LEFT, RIGHT, width);
        this.y = y - alignOffset(alignment, BOTTOM, TOP, height);
    }

    public void setPosition(float x, float y, int alignment) {
        g0(x, y, alignment);
    }

    /** setRotation (degrees) */
    public void setRotation(float degrees) {
        rotation = degrees;
    }

    public float getRotation() {
        return rotation;
    }

    /** setScale(xy) */
    public void i0(float scaleXY) {
        scaleX = scaleXY;
        scaleY = scaleXY;
    }

    public void setScale(float scaleXY) {
        i0(scaleXY);
    }

    /** setScale(x, y) */
    public void j0(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    /** setSize */
    public void k0(float width, float height) {
        // No sizeChanged call follows, unlike libGDX.
        this.width = width;
        this.height = height;
    }

    public void setSize(float width, float height) {
        k0(width, height);
    }

    /** setTouchable */
    public void m0(Touchable touchable) {
        this.touchable = touchable;
    }

    public Touchable getTouchable() {
        return touchable;
    }

    /** setVisible */
    public void n0(boolean visible) {
        this.visible = visible;
    }

    public void setVisible(boolean visible) {
        n0(visible);
    }

    public void setWidth(float width) {
        this.width = width;
    }

    /** setX(x, alignment) */
    public void q0(float x, int alignment) {
        this.x = x - alignOffset(alignment, LEFT, RIGHT, width);
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setX(float x, int alignment) {
        q0(x, alignment);
    }

    public void setY(float y) {
        this.y = y;
    }

    public void setY(float y, int alignment) {
        this.y = y - alignOffset(alignment, BOTTOM, TOP, height);
    }

    /** toFront: last child of its parent, drawn on top. */
    public void x0() {
        if (parent != null) parent.childToFront(this);
    }

    // ---- engine internals (tree, coordinates, hit testing) ----

    /** Distance of the aligned point from the low edge along one axis: size at the high edge, 0 at the low edge, else the centre. */
    private static float alignOffset(int alignment, int lowEdge, int highEdge, float size) {
        if ((alignment & highEdge) != 0) return size;
        return (alignment & lowEdge) == 0 ? size / 2 : 0;
    }

    public Group getParent() {
        return parent;
    }

    /** Set by Group only. */
    public void setParent(Group parent) {
        this.parent = parent;
    }

    public List<EventListener> getListeners() {
        return listeners;
    }

    public boolean isDescendantOf(Actor actor) {
        for (Actor Action = this; Action != null; Action = Action.parent) if (Action == actor) return true;
        return false;
    }

    /** The deepest actor at the local point, or null (Touchable semantics of libGDX). */
    public Actor hit(float x, float y, boolean touchable) {
        if (touchable && this.touchable != Touchable.enabled) return null;
        if (!visible) return null;
        return x >= 0 && x < width && y >= 0 && y < height ? this : null;
    }

    /** Parent coordinates to this actor's local coordinates, in place. */
    public void parentToLocal(float[] p) {
        float tx = p[0] - x - originX, ty = p[1] - y - originY;
        if (rotation == 0) {
            p[0] = tx / scaleX + originX;
            p[1] = ty / scaleY + originY;
        } else {
            double r = Math.toRadians(rotation);
            float cos = (float) Math.cos(r), sin = (float) Math.sin(r);
            p[0] = (tx * cos + ty * sin) / scaleX + originX;
            p[1] = (tx * -sin + ty * cos) / scaleY + originY;
        }
    }

    /** Local coordinates to the parent's coordinates, in place. */
    public void localToParent(float[] p) {
        float tx = (p[0] - originX) * scaleX, ty = (p[1] - originY) * scaleY;
        if (rotation == 0) {
            p[0] = tx + originX + x;
            p[1] = ty + originY + y;
        } else {
            double r = Math.toRadians(rotation);
            float cos = (float) Math.cos(r), sin = (float) Math.sin(r);
            p[0] = tx * cos - ty * sin + originX + x;
            p[1] = tx * sin + ty * cos + originY + y;
        }
    }

    public void localToStage(float[] p) {
        for (Actor Action = this; Action != null; Action = Action.parent) Action.localToParent(p);
    }

    public void stageToLocal(float[] p) {
        if (parent != null) parent.stageToLocal(p);
        parentToLocal(p);
    }

    /** Stage bounds {x, y, w, h}: bottom-left corner after parents' translation and scale, size times the scales. */
    protected float[] stageBounds() {
        float[] p = {0, 0};
        localToStage(p);
        float sx = 1, sy = 1;
        for (Actor Action = this; Action != null; Action = Action.parent) {
            sx *= Action.scaleX;
            sy *= Action.scaleY;
        }
        return new float[]{p[0], p[1], I() * sx, y() * sy};
    }
}
