// Stand-in for libGDX (no engine with these names exists): Drawable.
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.graphics.g2d.Batch;

/**
 * Only draw here; libGDX's Drawable also declares min sizes and paddings.
 */
public interface Drawable {
    /** Draws at stage bounds. */
    void draw(Batch batch, float x, float y, float width, float height);
}
