/*
 * Builds a three-dimensional grid of tiles from the current level's data, decides whether a tile
 * can be picked, and reassigns tile types among the actors in Game.tiles when no move is left.
 * Each axis has 2n-1 cells, so tiles can sit on half steps and full-width neighbours lie two cells
 * apart. The constructor sets the static instance that removePair and Game use. The shuffle
 * methods change only types, never positions, so the grid itself needs no update after a shuffle.
 */
package app.match;

import app.level.TileActor;
import app.popup.AdPanel;
import app.popup.GameScreen;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;
import e.b.a.z.q;

public class Board {
    public static Board instance;
    /**
     * Collects each placed type at load, and both shuffle methods clear it and reuse it as scratch
     * space.
     */
    public Array<Integer> counts = new Array(); //active tile for shuffle
    public int width;
    public int height;
    public int layers;
    public Tile[/*w*/][/*h*/][/*l*/] tiles;
    public int matchSize;

    public Board() {
        instance = this;

        q level = Game.level;
        // Doubling minus one gives half-step cells: a level 5 tiles wide yields width 9, with
        // indices 0 to 8.
        width = level.z("Width").t() * 2 - 1;
        height = level.z("Height").t() * 2 - 1;
        matchSize = level.z("Couple").t();
        q stack = level.z("Layers");
        layers = stack.k;
        tiles = new Tile[width][height][layers];
        for (int l = 0; l < layers; l++) {
            String[] cells = stack.y(l).x().split(",");
            for (int i = 0; i < width; i++)
                for (int j = 0; j < height; j++) {
                    // Cells are listed column by column: with height 9, cell (2,3) is entry 2*9+3
                    // = 21 of the layer's string.
                    int k = i * height + j;
                    int value = Integer.valueOf(cells[k]);
                    if (value > 0) {
                        if (value == 43) value = 40; //type 43 is placed as 40
                        tiles[i][j][l] = new Tile(value, new Vector3(i, j, l));
                        counts.b(value);
                    }
                }
        }
    }

    /**
     * Only the two grid cells are cleared, so that isFree sees the space; the actors in Game.tiles
     * are not touched here.
     */
    public static void removePair(Tile a, Tile b) {
        Board.instance.tiles[a.posX][a.posY][a.posLayer] = null;
        Board.instance.tiles[b.posX][b.posY][b.posLayer] = null;
    }

    private void retryShuffle() {
        shuffleUntilPlayable();
    }

    //A tile is free when nothing covers it from the layer above and it is not blocked on both sides
    public boolean isFree(Tile t) {
        if (t == null) return false;
        int x = t.posX, y = t.posY, l = t.posLayer;
        if (l < (layers - 1)) {
            int up = l + 1;
            // A tile spans x-1..x+1 and y-1..y+1 in half steps, so any tile in that 3x3 block on
            // the next layer overlaps it and covers it.
            Tile[] stack = tiles[x][y];
            if (stack[up] != null) return false;
            if ((x >= 0 && (x < width - 1)) && tiles[x + 1][y][up] != null) return false;
            if ((x > 0 && (x <= width - 1)) && tiles[x - 1][y][up] != null) return false;
            if (y >= 0 && (y < height - 1) && tiles[x][y + 1][up] != null) return false;
            if (y > 0 && (y <= height - 1) && tiles[x][y - 1][up] != null) return false;
            if ((x >= 0 && (x < width - 1)) && (y >= 0 && (y < height - 1)) && tiles[x + 1][y + 1][up] != null)
                return false;
            if ((x > 0 && (x <= width - 1)) && (y >= 0 && (y < height - 1)) && tiles[x - 1][y + 1][up] != null)
                return false;
            if ((x >= 0 && (x < width - 1)) && (y > 0 && (y <= height - 1)) && tiles[x + 1][y - 1][up] != null)
                return false;
            if ((x > 0 && (x <= width - 1)) && (y > 0 && (y <= height - 1)) && tiles[x - 1][y - 1][up] != null)
                return false;
        }
        // Side blocking is only tested when both x-2 and x+2 are in range, so tiles within two
        // cells of either edge always pass it; with width 9, only x from 2 to 6 is checked.
        if (x > 1 && (x < width - 2)) {
            if (tiles[x - 2][y][l] != null && tiles[x + 2][y][l] != null) return false;
            //Blocked on both sides, also by half-shifted neighbours
            if ((y > 0) && (y < (height - 1))) {
                if ((tiles[x - 2][y + 1][l] != null || tiles[x - 2][y - 1][l] != null)
                    && (tiles[x + 2][y + 1][l] != null || tiles[x + 2][y - 1][l] != null)) {
                    return false;
                }
                if ((tiles[x - 2][y + 1][l] != null || tiles[x - 2][y - 1][l] != null)
                    && (tiles[x - 2][y][l] != null || tiles[x + 2][y][l] != null)) {
                    return false;
                }
                if ((tiles[x + 2][y + 1][l] != null || tiles[x + 2][y - 1][l] != null)
                    && (tiles[x - 2][y][l] != null || tiles[x + 2][y][l] != null)) {
                    return false;
                }
            }
            // On the first and last row, only the one existing half-shifted row is looked at.
            if (y == 0) {
                if (tiles[x - 2][y + 1][l] != null && tiles[x + 2][y + 1][l] != null) return false;
                if (tiles[x - 2][y + 1][l] != null && tiles[x + 2][y][l] != null) return false;
                if (tiles[x + 2][y + 1][l] != null && tiles[x - 2][y][l] != null) return false;
            }
            if (y == height - 1) {
                if (tiles[x - 2][y - 1][l] != null && tiles[x + 2][y - 1][l] != null) return false;
                if (tiles[x - 2][y - 1][l] != null && tiles[x + 2][y][l] != null) return false;
                if (tiles[x + 2][y - 1][l] != null && tiles[x - 2][y][l] != null) return false;
            }
        }
        return true;
    }

    //Shuffle tiles
    public void shuffleValues() {
        counts.clear();


        // Types are read in Game.tiles order and written back in that same order, so each actor
        // receives the entry at its own index once counts has been reordered.
        for (TileActor actor : Game.tiles) {
            counts.b(actor.tile.type);
        }

        counts.B(); //shuffle


        int i = 0;
        for (TileActor actor : Game.tiles) {
            actor.tile.type = counts.get(i++);
        }

    }

    //Shuffle until a playable layout is found
    public void shuffleUntilPlayable() {
        counts.clear();


        for (TileActor actor : Game.tiles) {
            counts.b(actor.tile.type);
        }

        counts.B(); //shuffle

        int i = 0;
        for (TileActor actor : Game.tiles) {
            actor.tile.type = counts.get(i++);
        }

        //Check if there is available pairs
        int matchCount = 0;
        // Ordered pairs of free tiles with equal type are counted, so each pair adds 2; only
        // whether the total is zero matters.
        for (int j = 0; j < Game.tiles.size(); j++)
            if (isFree(Game.tiles.get(j).tile))
                for (int k = 0; k < Game.tiles.size(); k++) {
                    if (j == k) continue;
                    Tile t = Game.tiles.get(k).tile;
                    if (isFree(t) && Game.tiles.get(j).tile.type == t.type) matchCount++;
                }
        // Retrying through a 0.02 s delayed action instead of a direct call runs each attempt on a
        // later frame and keeps the call stack from growing.
        if (matchCount == 0) {
            GameScreen.effectGroup.o();
            GameScreen.effectGroup.addAction(Actions.delay(0.02f, Actions.run(() -> retryShuffle())));
        } else {
            // A playable layout clears the out-of-move flag and redraws every actor with its new
            // type.
            AdPanel.outOfMove = false;
            Game.instance.refreshTiles();
        }
    }


}
