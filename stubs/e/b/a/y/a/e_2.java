// Stand-in for libGDX (no engine with these names exists): Group (empty subclass of the implementation com.badlogic.gdx.scenes.scene2d.Group).
package e.b.a.y.a;

public class e_2 extends com.badlogic.gdx.scenes.scene2d.Group {
}
