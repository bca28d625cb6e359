// Stand-in for libGDX (no engine with these names exists): TextureRegion (empty subclass of the implementation e.b.a.u.s.m_2).
package com.badlogic.gdx.graphics.g2d;

public class TextureRegion extends e.b.a.u.s.m_2 {
    public TextureRegion(e.b.a.u.m_2 texture) {
        super(texture);
    }

    public TextureRegion(e.b.a.u.m_2 texture, int width, int height) {
        super(texture, width, height);
    }
}
