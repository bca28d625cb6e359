// Stand-in for libGDX (no engine with these names exists): Gdx globals (implementation; com.badlogic.gdx.Gdx adds the real-named files field).
package e.b.a;

public class i_2 {
    /** app */
    public static c_2 a;
    /** graphics */
    public static com.badlogic.gdx.Graphics b;
    /** input */
    public static com.badlogic.gdx.Input d;
    /** files */
    public static com.badlogic.gdx.Files e;
}
