// Stand-in for libGDX (no engine with these names exists): Actor (empty subclass of the implementation e.b.a.y.a.b_2).
package com.badlogic.gdx.scenes.scene2d;

public class Actor extends e.b.a.y.a.b_2 {
}
