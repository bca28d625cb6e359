// Stand-in for libGDX (no engine with these names exists): InputEvent.
package com.badlogic.gdx.scenes.scene2d;

public class InputEvent {
    public enum Type { touchDown, touchUp, enter, exit }

    public Type type;
    public float stageX, stageY;
    public int pointer, button;
    /** The actor whose listener runs. */
    public Actor listenerActor;
    public boolean handled;
}
