// Stand-in for libGDX (no engine with these names exists): Action (implementation; com.badlogic.gdx.scenes.scene2d.Action is the empty subclass).
package e.b.a.y.a;

public class a {
    private b_2 actor;

    /** act: the engine runs actions through this; true ends the action. Falls through to act(float). */
    public boolean a(float delta) {
        return act(delta);
    }

    public boolean act(float delta) {
        return true;
    }

    public b_2 getActor() {
        return actor;
    }

    /** Set when added to an actor, null when removed. */
    public void setActor(b_2 actor) {
        this.actor = actor;
    }

    /** Back to the start state, for repeat and forever. */
    public void restart() {
    }
}
