// Stand-in for libGDX (no engine with these names exists): Action.
package com.badlogic.gdx.scenes.scene2d;

public class Action {
    private Actor actor;

    /** act: the engine runs actions through this; true ends the action. Falls through to act(float). */
    public boolean a(float delta) {
        return act(delta);
    }

    public boolean act(float delta) {
        // Ends at once; libGDX's act is abstract.
        return true;
    }

    public Actor getActor() {
        return actor;
    }

    /** Set when added to an actor, null when removed. */
    public void setActor(Actor actor) {
        this.actor = actor;
    }

    /** Back to the start state, for repeat and forever. */
    public void restart() {
    }
}
