// Stand-in for libGDX (no engine with these names exists): Batch (records what a frame draws, in stage coordinates; draws no pixels).
package e.b.a.u.s;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class a {
    /** The lines the last finished frame (begin..end) drew. */
    public static List<String> lastFrame = Collections.emptyList();

    private final List<String> record = new ArrayList<>();
    private float offsetX, offsetY, scaleX = 1, scaleY = 1;

    /**
     * Optional: the parent-to-stage transform for drawParticle, whose positions are local to the effect's parent
     * (a scene2d caller may set it around a child's draw; identity by default).
     */
    public void setTransform(float offsetX, float offsetY, float scaleX, float scaleY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public void begin() {
        record.clear();
        setTransform(0, 0, 1, 1);
    }

    public void end() {
        lastFrame = Collections.unmodifiableList(new ArrayList<>(record));
    }

    public void draw(m_2 region, float x, float y, float width, float height) {
        record.add("image " + region.getName() + " " + r(x) + " " + r(y) + " " + r(width) + " " + r(height));
    }

    public void drawText(CharSequence text, float x, float y, float width, float height) {
        record.add("text \"" + text + "\" " + r(x) + " " + r(y) + " " + r(width) + " " + r(height));
    }

    public void drawParticle(String name, float x, float y) {
        record.add("particle " + name + " " + r(offsetX + x * scaleX) + " " + r(offsetY + y * scaleY));
    }

    private static int r(float v) {
        return Math.round(v);
    }
}
