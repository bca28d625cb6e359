// Stand-in for libGDX (no engine with these names exists): a concrete Viewport (empty subclass of the implementation com.badlogic.gdx.utils.viewport.Viewport).
package e.b.a.z.v0;

public class a extends com.badlogic.gdx.utils.viewport.Viewport {
    public a(int worldWidth, int worldHeight) {
        super(worldWidth, worldHeight);
    }
}
