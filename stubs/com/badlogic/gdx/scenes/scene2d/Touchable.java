// Stand-in for libGDX (no engine with these names exists): Touchable (empty subclass of the implementation e.b.a.y.a.i_2).
package com.badlogic.gdx.scenes.scene2d;

public class Touchable extends e.b.a.y.a.i_2 {
    protected Touchable() {
    }
}
