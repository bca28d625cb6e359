// Stand-in for libGDX (no engine with these names exists): Batch (records what a frame draws, in stage coordinates; draws no pixels).
package com.badlogic.gdx.graphics.g2d;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Batch {
    /** The lines the last finished frame (begin..end) drew. */
    public static List<String> lastFrame = Collections.emptyList();

    private final List<String> record = new ArrayList<>();

    public void begin() {
        // No check for a second begin without end; libGDX SpriteBatch throws on that.
        record.clear();
    }

    public void end() {
        lastFrame = Collections.unmodifiableList(new ArrayList<>(record));
    }

    public void draw(TextureRegion region, float x, float y, float width, float height) {
        record.add("image " + region.getName() + " " + r(x) + " " + r(y) + " " + r(width) + " " + r(height));
    }

    public void drawText(CharSequence text, float x, float y, float width, float height) {
        record.add("text \"" + text + "\" " + r(x) + " " + r(y) + " " + r(width) + " " + r(height));
    }

    public void drawParticle(String name, float x, float y) {
        record.add("particle " + name + " " + r(x) + " " + r(y));
    }

    private static int r(float v) {
        return Math.round(v);
    }
}
