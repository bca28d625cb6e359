// Stand-in for libGDX (no engine with these names exists): Array (empty subclass of the implementation e.b.a.z.a).
package com.badlogic.gdx.utils;

public class Array<T> extends e.b.a.z.a<T> {
    public Array() {
    }
}
