// Stand-in for libGDX (no engine with these names exists): Label (empty subclass of the implementation e.b.a.y.a.k.g_2; Label.LabelStyle is inherited).
package com.badlogic.gdx.scenes.scene2d.ui;

public class Label extends e.b.a.y.a.k.g_2 {
    public Label(CharSequence text, LabelStyle style) {
        super(text, style);
    }
}
