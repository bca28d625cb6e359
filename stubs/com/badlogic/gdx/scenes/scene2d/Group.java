// Stand-in for libGDX (no engine with these names exists): Group (implementation; e.b.a.y.a.e_2 is the empty subclass).
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.SnapshotArray;

import java.util.ArrayList;
import java.util.List;

public class Group extends Actor {
    private final SnapshotArray<Actor> children = new SnapshotArray<>();
    /** Culling area {x, y, w, h} in local coordinates (set by ScrollPane), or null. */
    private float[] cull;

    /** addActor: re-parents; on the current parent it does nothing. */
    public void y0(Actor actor) {
        Group old = actor.getParent();
        if (old != null) {
            if (old == this) return;
            old.removeActor(actor);
        }
        children.add(actor);
        actor.setParent(this);
    }

    public void addActor(Actor actor) {
        y0(actor);
    }

    /** clearChildren */
    public void C0() {
        for (Actor child : snapshot()) child.setParent(null);
        children.clear();
    }

    public Actor getChild(int index) {
        return children.get(index);
    }

    /** getChildren */
    public SnapshotArray<Actor> J0() {
        return children;
    }

    public boolean removeActor(Actor actor) {
        int index = children.indexOf(actor, true);
        if (index < 0) return false;
        // Touch focus of the removed actor stays; libGDX cancels it on removal.
        children.removeIndex(index);
        actor.setParent(null);
        return true;
    }

    /** clear: children, actions and listeners. */
    @Override
    public void clear() {
        super.clear();
        C0();
    }

    /** act: own actions, then every child (by j) of a snapshot. */
    @Override
    public void j(float delta) {
        super.j(delta);
        for (Actor child : snapshot()) child.j(delta);
    }

    /** draw: every visible child (by s) whose alpha times this group's alpha is not 0. */
    @Override
    public void s(Batch batch, float parentAlpha) {
        float alpha = parentAlpha * getColor().alpha;
        LocalBatch local = new LocalBatch(batch instanceof LocalBatch ? ((LocalBatch) batch).out : batch, this);
        for (Actor child : snapshot()) {
            // Children at zero combined alpha are skipped; libGDX still calls their draw.
            if (!child.P() || alpha * child.getColor().alpha == 0) continue;
            if (cull != null && (child.J() > cull[0] + cull[2] || child.J() + child.I() * child.E() < cull[0]
                    || child.L() > cull[1] + cull[3] || child.L() + child.y() * child.F() < cull[1])) continue;
            child.s(local, alpha);
        }
    }

    @Override
    public Actor hit(float x, float y, boolean touchable) {
        if (touchable && getTouchable() == Touchable.disabled) return null;
        if (!P()) return null;
        float[] p = new float[2];
        for (int i = children.size - 1; i >= 0; i--) {
            Actor child = children.get(i);
            p[0] = x;
            p[1] = y;
            child.parentToLocal(p);
            Actor hit = child.hit(p[0], p[1], touchable);
            if (hit != null) return hit;
        }
        return super.hit(x, y, touchable);
    }

    // ---- engine internals ----

    public void childToFront(Actor child) {
        int index = children.indexOf(child, true);
        if (index < 0 || index == children.size - 1) return;
        children.removeIndex(index);
        children.add(child);
    }

    public void setCullingArea(float[] area) {
        cull = area;
    }

    /**
     * The batch handed to children: images and labels already pass stage coordinates; a particle
     * is drawn at its position in this group's coordinates, which this turns into stage coordinates.
     */
    private static final class LocalBatch extends Batch {
        final Batch out;
        final Group group;

        LocalBatch(Batch out, Group group) {
            this.out = out;
            this.group = group;
        }

        @Override
        public void draw(TextureRegion region, float x, float y, float width, float height) {
            out.draw(region, x, y, width, height);
        }

        @Override
        public void drawText(CharSequence text, float x, float y, float width, float height) {
            out.drawText(text, x, y, width, height);
        }

        @Override
        public void drawParticle(String name, float x, float y) {
            float[] p = {x, y};
            group.localToStage(p);
            out.drawParticle(name, p[0], p[1]);
        }
    }

    private List<Actor> snapshot() {
        List<Actor> list = new ArrayList<>(children.size);
        for (int i = 0; i < children.size; i++) list.add(children.get(i));
        return list;
    }
}
