// Stand-in for libGDX (no engine with these names exists): Image (implementation; com.badlogic.gdx.scenes.scene2d.ui.Image is the empty subclass).
package e.b.a.y.a.k;

public class d_2 extends com.badlogic.gdx.scenes.scene2d.ui.Widget {
    private e.b.a.y.a.l.e_2 drawable;

    public d_2() {
    }

    /** Sized to the region. */
    public d_2(e.b.a.u.s.m_2 region) {
        drawable = new e.b.a.y.a.l.k_2(region);
        k0(region.c(), region.b());
    }

    /** setDrawable: keeps the size. */
    public void A0(e.b.a.y.a.l.e_2 drawable) {
        this.drawable = drawable;
    }

    @Override
    public void s(e.b.a.u.s.a batch, float parentAlpha) {
        if (drawable == null) return;
        float[] b = stageBounds();
        drawable.draw(batch, b[0], b[1], b[2], b[3]);
    }
}
