// Stand-in for libGDX (no engine with these names exists): TextureRegion (implementation; com.badlogic.gdx.graphics.g2d.TextureRegion is the empty subclass).
package e.b.a.u.s;

public class m_2 {
    protected e.b.a.u.m_2 texture;
    protected int regionWidth, regionHeight;

    public m_2(e.b.a.u.m_2 texture) {
        this(texture, texture.getWidth(), texture.getHeight());
    }

    public m_2(e.b.a.u.m_2 texture, int width, int height) {
        this.texture = texture;
        regionWidth = width;
        regionHeight = height;
    }

    /** getRegionHeight */
    public int b() {
        return regionHeight;
    }

    /** getRegionWidth */
    public int c() {
        return regionWidth;
    }

    /** getTexture */
    public e.b.a.u.m_2 f() {
        return texture;
    }

    /** setRegionWidth */
    public void p(int width) {
        regionWidth = width;
    }

    /** The atlas region name, or the texture's file name without extension. */
    public String getName() {
        return texture.name;
    }
}
