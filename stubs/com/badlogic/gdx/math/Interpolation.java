// Stand-in for libGDX (no engine with these names exists): Interpolation (empty subclass of the implementation e.b.a.w.e_2).
package com.badlogic.gdx.math;

public abstract class Interpolation extends e.b.a.w.e_2 {
}
