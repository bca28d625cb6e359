// Stand-in for libGDX (no engine with these names exists): Viewport (fitting the world into the screen).
package com.badlogic.gdx.utils.viewport;

import com.badlogic.gdx.math.Vector2;

public class Viewport {
    private final float worldWidth, worldHeight;
    private int screenX, screenY, screenWidth, screenHeight, totalHeight;

    public Viewport(float worldWidth, float worldHeight) {
        this.worldWidth = worldWidth;
        this.worldHeight = worldHeight;
        screenWidth = Math.round(worldWidth);
        screenHeight = Math.round(worldHeight);
        totalHeight = screenHeight;
    }

    /** update(screenWidth, screenHeight): the world scaled to fit, centred. */
    public void update(int width, int height) {
        float scale = Math.min(width / worldWidth, height / worldHeight);
        screenWidth = Math.round(worldWidth * scale);
        screenHeight = Math.round(worldHeight * scale);
        screenX = (width - screenWidth) / 2;
        screenY = (height - screenHeight) / 2;
        totalHeight = height;
    }

    /** Screen coordinates (y down, origin top-left) to world (stage) coordinates, in place. */
    public Vector2 unproject(Vector2 v) {
        return v.set((v.x - screenX) * worldWidth / screenWidth,
                (totalHeight - v.y - screenY) * worldHeight / screenHeight);
    }

    /** World (stage) coordinates to screen coordinates (y down), in place; the inverse of unproject. */
    public Vector2 project(Vector2 v) {
        return v.set(v.x * screenWidth / worldWidth + screenX,
                totalHeight - screenY - v.y * screenHeight / worldHeight);
    }
}
