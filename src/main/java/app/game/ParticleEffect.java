package app.game;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import e.b.a.y.a.e_2;

import static app.game.ActorUtils.log;

/**
 * One particle effect attached as an actor; it updates and draws only while playing.
 */
public class ParticleEffect extends Actor {

    public com.badlogic.gdx.graphics.g2d.ParticleEffect emitter = new com.badlogic.gdx.graphics.g2d.ParticleEffect();
    /**
     * Shared by all instances; each constructor passes its value at that moment to emitter.o.
     */
    public static TextureAtlas particleAtlas;
    public boolean looping = false, playing = false;
    public float x, y;

    /**
     * @param particleFile path of particle file on assets
     * @param x            position X on parent
     * @param y            position y on parent
     * @param scale        scale applied to every emitter
     * @param looping      does it looping ?
     * @param start        start emit immediately ?
     * @param parent       parent group, may be null
     */
    public ParticleEffect(String particleFile, float x, float y, float scale, boolean looping, boolean start, Group parent) {
        // Any exception is logged with the file name and the effect stays partly set up; if it
        // fails before the last step, no parent is attached.
        try {
            this.x = x;
            this.y = y;
            this.looping = looping;
            this.playing = start;
            emitter.load(AssetLoader.getParticleEffect(particleFile), particleAtlas);
            setScaleAll(scale);
            f0(x, y);
            setPosition(x, y);
            if (start)
                start();
            // Attaching comes last, so a parent only gets an effect whose setup finished.
            if (parent != null)
                parent.y0(this);
        } catch (Exception e) {
            log("Error Particle " + e.getMessage() + ": " + particleFile);
        }
    }

    /**
     * Applies the scale to every emitter.
     */
    public void setScaleAll(float scale) {
        // Applies to every emitter, indices 0 to c - 1.
        for (int i = 0; i < emitter.i().c; i++) {
            ParticleEmitter particleEmitter = emitter.i().get(i);
            particleEmitter.scaleSize(scale);
        }
    }

    /**
     * Applies the scale, paired with 1, to every emitter.
     */
    public void setScaleRange(float scale) {
        for (int i = 0; i < emitter.i().c; i++) {
            ParticleEmitter particleEmitter = emitter.i().get(i);
            particleEmitter.scaleSize(scale, 1f);
        }
    }

    public void start() {
        playing = true;
        emitter.reset();
    }

    @Override
    public void j(float delta) {
        // While stopped, neither super.j nor the emitter update runs.
        if (!playing) return;
        super.j(delta);
        emitter.update(delta);
        setPosition(J(), L());
        // A one-shot effect finishes once emitter.j() is true; a looping one calls start() at that
        // point instead.
        if (!looping && emitter.j()) {
            finish();
        }
        if (looping && emitter.j()) {
            emitter.start();
        }
    }

    @Override
    public void s(Batch batch, float parentAlpha) {
        if (playing)
            emitter.draw(batch);
    }

    public void finish() {
        // Cleared before W(), so later frames skip updating and drawing.
        playing = false;
        W();
    }

    public void setPosition(float x, float y) {
        emitter.setPosition(x, y);
    }
}
