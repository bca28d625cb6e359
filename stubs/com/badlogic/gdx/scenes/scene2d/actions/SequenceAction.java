// Stand-in for libGDX (no engine with these names exists): SequenceAction (runs its actions one after another).
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

public class SequenceAction extends Actions.Parallel {
    private int index;

    public SequenceAction(Action... actions) {
        super(actions);
    }

    @Override
    public boolean a(float delta) {
        if (index >= actions.size()) return true;
        if (actions.get(index).a(delta)) {
            if (getActor() == null) return true; // removed meanwhile
            index++;
            return index >= actions.size();
        }
        return false;
    }

    @Override
    public void restart() {
        super.restart();
        index = 0;
    }
}
