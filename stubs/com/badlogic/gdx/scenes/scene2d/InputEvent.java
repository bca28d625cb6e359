// Stand-in for libGDX (no engine with these names exists): InputEvent (empty subclass of the implementation e.b.a.y.a.f_2).
package com.badlogic.gdx.scenes.scene2d;

public class InputEvent extends e.b.a.y.a.f_2 {
}
