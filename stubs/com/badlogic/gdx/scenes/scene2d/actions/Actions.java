// Stand-in for libGDX (no engine with these names exists): Actions (empty subclass of the implementation e.b.a.y.a.j.a; the static factories are inherited).
package com.badlogic.gdx.scenes.scene2d.actions;

public class Actions extends e.b.a.y.a.j.a {
}
