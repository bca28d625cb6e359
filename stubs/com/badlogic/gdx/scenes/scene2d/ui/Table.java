// Stand-in for libGDX (no engine with these names exists): Table (rows of cells; the content is centred in the table).
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.ArrayList;
import java.util.List;

public class Table extends com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup {
    private final List<Cell> cells = new ArrayList<>();
    private int row, column;
    private boolean dirty;
    private float laidOutWidth = -1, laidOutHeight = -1;

    /** add: the actor becomes a child in the next cell of the current row. */
    public Cell V0(Actor actor) {
        y0(actor);
        Cell cell = new Cell(actor, row, column++);
        cells.add(cell);
        dirty = true;
        return cell;
    }

    /** row: later cells start a new row (nothing if the current row is empty). */
    public void i1() {
        if (column > 0) {
            row++;
            column = 0;
            dirty = true;
        }
    }

    @Override
    public void s(Batch batch, float parentAlpha) {
        validate();
        super.s(batch, parentAlpha);
    }

    /** Lays out again if cells or the size changed. */
    public void validate() {
        if (dirty || width != laidOutWidth || height != laidOutHeight) layout();
    }

    public float prefWidth() {
        float sum = 0;
        for (float w : columnWidths()) sum += w;
        return sum;
    }

    public float prefHeight() {
        float sum = 0;
        for (float h : rowHeights()) sum += h;
        return sum;
    }

    /** Positions every cell's actor, centred in its cell; the block of cells is centred in the table. */
    public void layout() {
        float[] colW = columnWidths(), rowH = rowHeights();
        float left = (width - prefWidth()) / 2, top = height - (height - prefHeight()) / 2;
        for (Cell cell : cells) {
            float cellX = left, cellTop = top;
            for (int c = 0; c < cell.column; c++) cellX += colW[c];
            for (int r = 0; r < cell.row; r++) cellTop -= rowH[r];
            // Each actor keeps its current size in this stub; libGDX's Table sets the bounds of
            // every cell actor itself, by default to its pref size.
            float w = cell.actor.I(), h = cell.actor.y();
            cell.actor.f0(cellX + (colW[cell.column] - w) / 2, cellTop - rowH[cell.row] + (rowH[cell.row] - h) / 2);
        }
        dirty = false;
        laidOutWidth = width;
        laidOutHeight = height;
    }

    private float[] columnWidths() {
        int n = 0;
        for (Cell cell : cells) n = Math.max(n, cell.column + 1);
        float[] widths = new float[n];
        for (Cell cell : cells) widths[cell.column] = Math.max(widths[cell.column], cell.actor.I() + 2 * cell.pad);
        return widths;
    }

    private float[] rowHeights() {
        int n = 0;
        for (Cell cell : cells) n = Math.max(n, cell.row + 1);
        float[] heights = new float[n];
        for (Cell cell : cells) heights[cell.row] = Math.max(heights[cell.row], cell.actor.y() + 2 * cell.pad);
        return heights;
    }
}
