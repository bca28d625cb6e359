// Stand-in for libGDX (no engine with these names exists): Vector2 under its short name; fields e_4, f are x, y, written together by the constructors and set(x, y).
package e.b.a.w;

public class l_2 extends com.badlogic.gdx.math.Vector2 {
    /** x */
    public float e_4;
    /** y */
    public float f;

    public l_2() {
    }

    public l_2(float x, float y) {
        super(x, y);
        e_4 = x;
        f = y;
    }

    @Override
    public l_2 set(float x, float y) {
        super.set(x, y);
        e_4 = x;
        f = y;
        return this;
    }
}
