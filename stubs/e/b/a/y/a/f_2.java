// Stand-in for libGDX (no engine with these names exists): InputEvent (implementation; com.badlogic.gdx.scenes.scene2d.InputEvent is the empty subclass).
package e.b.a.y.a;

public class f_2 {
    public enum Type { touchDown, touchUp, enter, exit }

    public Type type;
    public float stageX, stageY;
    public int pointer, button;
    /** The hit actor, the actor whose listener runs, and the related actor of enter/exit. */
    public b_2 target, listenerActor, relatedActor;
    public boolean handled, stopped;
}
