// Stand-in for libGDX (no engine with these names exists): ParticleEmitter (name, duration, continuous flag, image names from a .p file; simulates only the emitter's timer).
package com.badlogic.gdx.graphics.g2d;

public class ParticleEmitter {
    public final String name;
    /** Duration in milliseconds ("- Duration -" lowMin). */
    public final float duration;
    public final boolean continuous;
    public final java.util.List<String> imageNames;
    private float elapsed;

    public ParticleEmitter(String name, float duration, boolean continuous, java.util.List<String> imageNames) {
        this.name = name;
        this.duration = duration;
        this.continuous = continuous;
        this.imageNames = imageNames;
    }

    /** scaleSize(scale): no particles are simulated, so there is nothing to scale. */
    public void scaleSize(float scale) {
    }

    /** scaleSize(scaleX, scaleY): nothing to scale, as y. */
    public void scaleSize(float scaleX, float scaleY) {
    }

    /** Restarts the emitter. */
    public void start() {
        elapsed = 0;
    }

    public void update(float delta) {
        elapsed += delta * 1000;
    }

    /** A non-continuous emitter is complete once its duration has passed. */
    public boolean isComplete() {
        // Ignores delay and live particles; libGDX also waits for both.
        return !continuous && elapsed >= duration;
    }
}
