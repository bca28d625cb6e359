// Stand-in for libGDX (no engine with these names exists): Gdx globals (the backend sets them).
package com.badlogic.gdx;

public class Gdx {
    public static Application app;
    public static Graphics graphics;
    public static Input input;
    public static Files files;
}
