// Stand-in for libGDX (no engine with these names exists): ParticleEmitter (name, duration, continuous flag, image names from a .p file; simulates only the emitter's timer).
package e.b.a.u.s;

public class g_2 {
    public final String name;
    /** Duration in milliseconds ("- Duration -" lowMin). */
    public final float duration;
    public final boolean continuous;
    public final java.util.List<String> imageNames;
    private float elapsed;
    private float scaleX = 1, scaleY = 1;

    public g_2(String name, float duration, boolean continuous, java.util.List<String> imageNames) {
        this.name = name;
        this.duration = duration;
        this.continuous = continuous;
        this.imageNames = imageNames;
    }

    /** scaleSize(scale) */
    public void y(float scale) {
        z(scale, scale);
    }

    /** scaleSize(scaleX, scaleY) */
    public void z(float scaleX, float scaleY) {
        this.scaleX *= scaleX;
        this.scaleY *= scaleY;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    /** Restarts the emitter. */
    public void start() {
        elapsed = 0;
    }

    /** update(delta seconds) */
    public void update(float delta) {
        elapsed += delta * 1000;
    }

    /** A non-continuous emitter is complete once its duration has passed. */
    public boolean isComplete() {
        return !continuous && elapsed >= duration;
    }
}
