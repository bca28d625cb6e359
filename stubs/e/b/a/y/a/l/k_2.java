// Stand-in for libGDX (no engine with these names exists): TextureRegionDrawable.
package e.b.a.y.a.l;

public class k_2 implements e_2 {
    private final e.b.a.u.s.m_2 region;

    public k_2(e.b.a.u.s.m_2 region) {
        this.region = region;
    }

    @Override
    public void draw(e.b.a.u.s.a batch, float x, float y, float width, float height) {
        batch.draw(region, x, y, width, height);
    }
}
