// Stand-in for libGDX (no engine with these names exists): Image (empty subclass of the implementation e.b.a.y.a.k.d_2).
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Image extends e.b.a.y.a.k.d_2 {
    public Image() {
    }

    public Image(TextureRegion region) {
        super(region);
    }
}
