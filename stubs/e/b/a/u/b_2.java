// Stand-in for libGDX (no engine with these names exists): Color (empty subclass of com.badlogic.gdx.graphics.Color).
package e.b.a.u;

public class b_2 extends com.badlogic.gdx.graphics.Color {
    public b_2(float r, float g, float b, float a) {
        super(r, g, b, a);
    }
}
