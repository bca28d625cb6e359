// Stand-in for libGDX (no engine with these names exists): Texture (empty subclass of the implementation e.b.a.u.m_2).
package com.badlogic.gdx.graphics;

public class Texture extends e.b.a.u.m_2 {
    public Texture(com.badlogic.gdx.files.FileHandle file) {
        super(file);
    }

    public Texture(Pixmap pixmap) {
        super(pixmap);
    }
}
