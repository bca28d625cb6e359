// Stand-in for libGDX (no engine with these names exists): GLTexture (size and filter of a texture; no GPU data).
package com.badlogic.gdx.graphics;

public abstract class GLTexture {
    protected int width, height;
    protected Texture.TextureFilter minFilter = Texture.TextureFilter.Nearest, magFilter = Texture.TextureFilter.Nearest;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** setFilter(min, mag) */
    public void x(Texture.TextureFilter minFilter, Texture.TextureFilter magFilter) {
        this.minFilter = minFilter;
        this.magFilter = magFilter;
    }
}
