/*
 * Builds tiny two-layer levels in Game.level and asks a new Board whether one tile is free, both
 * for tiles above it and for tiles on its sides.
 */
package app.match;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.utils.JsonReader;

import java.util.Arrays;

import org.junit.Test;

public class BoardTest {
    /** Whether the tile at target {x, y, layer} is free on a two-layer level of Width 5, Height 3 (a 9 x 5 grid) holding the others. */
    static boolean free(int[] target, int[]... others) {
        // Each layer is a 9 x 5 grid flattened column by column at x * 5 + y, with "0" for an
        // empty cell and "1" for a tile. For example, at(4, 2, 0) is index 22 of the first layer.
        String[][] layers = new String[2][9 * 5];
        for (String[] cells : layers) Arrays.fill(cells, "0");
        for (int[] c : others) layers[c[2]][c[0] * 5 + c[1]] = "1";
        // The target is written last, so it is present even when another tile shares its cell.
        layers[target[2]][target[0] * 5 + target[1]] = "1";
        Game.level = new JsonReader().parse("{Width: 5, Height: 3, Couple: 2, Layers: [\"" + String.join(",", layers[0]) + "\", \""
                + String.join(",", layers[1]) + "\"]}");
        // Game.level must be set before this, since the Board is built from that level; tiles is
        // indexed [x][y][layer].
        Board board = new Board();
        return board.isFree(board.tiles[target[0]][target[1]][target[2]]);
    }

    static int[] at(int x, int y, int layer) {
        return new int[] {x, y, layer};
    }

    @Test
    public void aTileIsCoveredByAnyTileAboveItsOwnOrAHalfShiftedCell() {
        for (int dx = -1; dx <= 1; dx++)
            for (int dy = -1; dy <= 1; dy++)
                assertFalse(dx + "," + dy, free(at(4, 2, 0), at(4 + dx, 2 + dy, 1)));
        // A tile two cells away in x on the layer above no longer covers it.
        assertTrue(free(at(4, 2, 0), at(6, 2, 1)));
        assertTrue(free(at(4, 2, 1), at(4, 2, 0)));
        // A null tile is never free, so an empty cell can be passed in.
        assertFalse(new Board().isFree(null));
    }

    @Test
    public void aTileIsSideBlockedWhenTilesSitOnBothSides() {
        assertFalse(free(at(4, 2, 0), at(2, 2, 0), at(6, 2, 0)));
        assertTrue(free(at(4, 2, 0), at(2, 1, 0), at(2, 3, 0)));
        assertTrue(free(at(4, 2, 1), at(2, 2, 0), at(6, 2, 0)));
        // Half-shifted neighbours block like same-row ones.
        assertFalse(free(at(4, 2, 0), at(2, 3, 0), at(6, 1, 0)));
        assertFalse(free(at(4, 2, 0), at(2, 1, 0), at(6, 2, 0)));
        assertFalse(free(at(4, 2, 0), at(2, 2, 0), at(6, 3, 0)));
        // On the first and last row only the inner half-shifted row counts.
        assertFalse(free(at(4, 0, 0), at(2, 1, 0), at(6, 1, 0)));
        assertFalse(free(at(4, 0, 0), at(2, 0, 0), at(6, 1, 0)));
        assertFalse(free(at(4, 4, 0), at(2, 3, 0), at(6, 4, 0)));
    }
}
