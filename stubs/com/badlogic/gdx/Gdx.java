// Stand-in for libGDX (no engine with these names exists): Gdx globals under the real name; files is the same object as e.b.a.i_2.e (the backend sets both).
package com.badlogic.gdx;

public class Gdx extends e.b.a.i_2 {
    public static Files files;
}
