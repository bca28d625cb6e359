// Stand-in for libGDX (no engine with these names exists): GLTexture (size and filter of a texture; no GPU data).
package e.b.a.u;

public abstract class h_2 {
    protected int width, height;
    protected m_2.b_2 minFilter = m_2.b_2.Nearest, magFilter = m_2.b_2.Nearest;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** setFilter(min, mag) */
    public void x(m_2.b_2 minFilter, m_2.b_2 magFilter) {
        this.minFilter = minFilter;
        this.magFilter = magFilter;
    }
}
