// Stand-in for libGDX (no engine with these names exists): Drawable.
package e.b.a.y.a.l;

public interface e_2 {
    /** Draws at stage bounds. */
    void draw(e.b.a.u.s.a batch, float x, float y, float width, float height);
}
