// Stand-in for libGDX (no engine with these names exists): Touchable.
package com.badlogic.gdx.scenes.scene2d;

public class Touchable {
    /**
     * This stub has no childrenOnly, unlike libGDX's Touchable enum.
     */
    public static final Touchable enabled = new Touchable(), disabled = new Touchable();

    protected Touchable() {
    }
}
