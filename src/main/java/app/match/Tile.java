package app.match;

import e.b.a.w.m_2;

public class Tile {
    public int type;
    public int posX;
    public int posY;
    public int posLayer;

    public Tile(int typeID, m_2 pos) {
        type = typeID;
        // Positions arrive as floats and are truncated to grid indices.
        posX = (int) pos.g;
        posY = (int) pos.h;
        posLayer = (int) pos.i;
    }

}
