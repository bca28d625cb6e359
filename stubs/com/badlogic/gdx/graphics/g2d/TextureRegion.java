// Stand-in for libGDX (no engine with these names exists): TextureRegion.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class TextureRegion {
    protected Texture texture;
    protected int regionWidth, regionHeight;

    public TextureRegion(Texture texture) {
        this(texture, texture.getWidth(), texture.getHeight());
    }

    /**
     * Size only; libGDX also sets position and texture coordinates.
     */
    public TextureRegion(Texture texture, int width, int height) {
        this.texture = texture;
        regionWidth = width;
        regionHeight = height;
    }

    /** getRegionHeight */
    public int b() {
        return regionHeight;
    }

    /** getRegionWidth */
    public int c() {
        return regionWidth;
    }

    public Texture getTexture() {
        return texture;
    }

    public void setRegionWidth(int width) {
        regionWidth = width;
    }

    /** The atlas region name, or the texture's file name without extension. */
    public String getName() {
        return texture.name;
    }
}
