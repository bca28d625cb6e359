/*
 * Holds one tile's type and its grid cell, truncating the given vector's coordinates to integers.
 */
package app.match;

import com.badlogic.gdx.math.Vector3;

public class Tile {
    public int type;
    public int posX;
    public int posY;
    public int posLayer;

    public Tile(int typeID, Vector3 pos) {
        type = typeID;
        posX = (int) pos.g;
        posY = (int) pos.h;
        posLayer = (int) pos.i;
    }

}
