// Stand-in for libGDX (no engine with these names exists): Action (empty subclass of the implementation e.b.a.y.a.a).
package com.badlogic.gdx.scenes.scene2d;

public class Action extends e.b.a.y.a.a {
}
