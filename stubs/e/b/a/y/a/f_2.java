// Stand-in for libGDX (no engine with these names exists): InputEvent (implementation; com.badlogic.gdx.scenes.scene2d.InputEvent is the empty subclass).
package e.b.a.y.a;

public class f_2 {
    public enum Type { touchDown, touchUp, enter, exit }

    public Type type;
    public float stageX, stageY;
    public int pointer, button;
    /** The actor whose listener runs. */
    public b_2 listenerActor;
    public boolean handled;
}
