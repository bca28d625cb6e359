// Stand-in for libGDX (no engine with these names exists): Input.
package com.badlogic.gdx;

public interface Input {
    /** setCatchBackKey */
    void a(boolean catchBack);

    /** setInputProcessor */
    void b(InputProcessor processor);

    /** isKeyJustPressed */
    boolean f(int key);
}
