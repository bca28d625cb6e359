// Stand-in for libGDX (no engine with these names exists): MoveToAction (moves the actor's aligned point).
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.math.Interpolation;

public class MoveToAction extends Actions.Temporal {
    private final float endX, endY;
    private final int alignment;
    private float startX, startY;

    public MoveToAction(float x, float y, int alignment, float duration, Interpolation interpolation) {
        super(duration, interpolation);
        this.endX = x;
        this.endY = y;
        this.alignment = alignment;
    }

    @Override
    protected void begin() {
        startX = getActor().K(alignment);
        startY = getActor().M(alignment);
    }

    @Override
    protected void update(float percent) {
        getActor().g0(startX + (endX - startX) * percent, startY + (endY - startY) * percent, alignment);
    }
}
