// Stand-in for libGDX (no engine with these names exists): ParticleEffect (loads a libGDX .p particle file leniently; complete after its duration unless continuous; draws by recording).
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads from a .p file only each emitter's name, Duration lowMin, continuous flag and image names,
 * and simulates no particles: draw records one particle line at the stored position while any
 * emitter is incomplete, where libGDX parses every emitter value and draws each particle.
 */
public class ParticleEffect {
    private final Array<ParticleEmitter> emitters = new Array<>();
    private String name = "";
    private float x, y;

    public ParticleEffect() {
    }

    /** load(effectFile, atlas): every image the emitters name must be a region of the atlas. */
    public void load(FileHandle effectFile, TextureAtlas atlas) {
        name = effectFile.k();
        emitters.clear();
        List<List<String>> blocks = new ArrayList<>();
        List<String> block = null;
        for (String raw : effectFile.readString().split("\\r?\\n")) {
            String line = raw.trim();
            if (line.isEmpty()) {
                block = null;
                continue;
            }
            if (block == null) {
                block = new ArrayList<>();
                blocks.add(block);
            }
            block.add(line);
        }
        for (List<String> lines : blocks) {
            if (lines.get(0).startsWith("- ")) continue; // not an emitter (e.g. an image list after a blank line)
            String emitterName = lines.get(0);
            float duration = 0;
            boolean continuous = false;
            List<String> images = new ArrayList<>();
            String section = "";
            for (int i = 1; i < lines.size(); i++) {
                String line = lines.get(i);
                if (line.startsWith("- ") && line.endsWith("-")) {
                    section = line.substring(1, line.length() - 1).trim();
                    continue;
                }
                if (section.equals("Duration") && line.startsWith("lowMin:")) {
                    duration = Float.parseFloat(line.substring(7).trim());
                } else if (section.equals("Options") && line.startsWith("continuous:")) {
                    continuous = Boolean.parseBoolean(line.substring(11).trim());
                } else if (section.equals("Image Paths") || section.equals("Image Path")) {
                    images.add(imageName(line));
                }
            }
            for (String image : images) {
                if (atlas == null || !hasRegion(atlas, image)) throw new IllegalArgumentException("SpriteSheet missing image: " + image);
            }
            emitters.add(new ParticleEmitter(emitterName, duration, continuous, images));
        }
    }

    private static String imageName(String path) {
        String imageName = path.replace('\\', '/');
        imageName = imageName.substring(imageName.lastIndexOf('/') + 1);
        int dot = imageName.lastIndexOf('.');
        return dot == -1 ? imageName : imageName.substring(0, dot);
    }

    private static boolean hasRegion(TextureAtlas atlas, String name) {
        for (AtlasRegion region : atlas.j()) if (region.name.equals(name)) return true;
        return false;
    }

    /** getEmitters */
    public Array<ParticleEmitter> i() {
        return emitters;
    }

    /** reset: restarts every emitter, as start does */
    public void reset() {
        start();
    }

    /** start: restarts every emitter */
    public void start() {
        for (ParticleEmitter emitter : emitters) emitter.start();
    }

    public void update(float delta) {
        for (ParticleEmitter emitter : emitters) emitter.update(delta);
    }

    /** isComplete: every emitter complete */
    public boolean j() {
        for (ParticleEmitter emitter : emitters) if (!emitter.isComplete()) return false;
        return true;
    }

    /** draw: records the effect while it runs */
    public void draw(Batch batch) {
        if (!j()) batch.drawParticle(name, x, y);
    }

    /**
     * The position is only kept for the recorded line and is not passed to the emitters, unlike
     * libGDX, which moves every emitter.
     */
    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
