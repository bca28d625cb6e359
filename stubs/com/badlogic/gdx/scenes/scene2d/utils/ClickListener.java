// Stand-in for libGDX (no engine with these names exists): ClickListener (empty subclass of the implementation e.b.a.y.a.l.c_2).
package com.badlogic.gdx.scenes.scene2d.utils;

public class ClickListener extends e.b.a.y.a.l.c_2 {
}
