// Stand-in for libGDX (no engine with these names exists): Touchable (implementation; com.badlogic.gdx.scenes.scene2d.Touchable is the empty subclass inheriting the constants).
package e.b.a.y.a;

public class i_2 {
    public static final i_2 enabled = new i_2(), disabled = new i_2();

    protected i_2() {
    }
}
