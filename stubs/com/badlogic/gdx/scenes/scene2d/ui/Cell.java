// Stand-in for libGDX (no engine with these names exists): Cell (a Table slot: actor, row, column, padding).
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class Cell {
    public final Actor actor;
    public final int row, column;
    public float pad;

    public Cell(Actor actor, int row, int column) {
        this.actor = actor;
        this.row = row;
        this.column = column;
    }

    /** Spacing around the actor, on every side. */
    public Cell f(float pad) {
        this.pad = pad;
        return this;
    }

    /** Spacing around the actor, on every side, as f. */
    public Cell h(float pad) {
        return f(pad);
    }
}
