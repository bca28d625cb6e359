// Stand-in for libGDX (no engine with these names exists): Input.
package com.badlogic.gdx;

public interface Input {
    void setCatchBackKey(boolean catchBack);

    void setInputProcessor(InputProcessor processor);

    boolean isKeyJustPressed(int key);
}
