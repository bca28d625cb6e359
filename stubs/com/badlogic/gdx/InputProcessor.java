// Stand-in for libGDX (no engine with these names exists): InputProcessor (screen coordinates, y down, origin top-left).
package com.badlogic.gdx;

public interface InputProcessor {
    boolean touchDown(int screenX, int screenY, int pointer, int button);

    boolean touchUp(int screenX, int screenY, int pointer, int button);

    boolean keyDown(int keycode);
}
