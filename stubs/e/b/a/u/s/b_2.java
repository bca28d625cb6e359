// Stand-in for libGDX (no engine with these names exists): BitmapFont (empty subclass of com.badlogic.gdx.graphics.g2d.BitmapFont).
package e.b.a.u.s;

public class b_2 extends com.badlogic.gdx.graphics.g2d.BitmapFont {
    public b_2(com.badlogic.gdx.files.FileHandle fontFile, m_2 region, boolean flip) {
        super(fontFile, region, flip);
    }
}
