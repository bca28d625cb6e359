// Stand-in for libGDX (no engine with these names exists): FitViewport (the fitting is in Viewport).
package com.badlogic.gdx.utils.viewport;

public class FitViewport extends com.badlogic.gdx.utils.viewport.Viewport {
    /**
     * Int sizes and no camera here; libGDX's FitViewport takes floats and creates a camera.
     */
    public FitViewport(int worldWidth, int worldHeight) {
        super(worldWidth, worldHeight);
    }
}
