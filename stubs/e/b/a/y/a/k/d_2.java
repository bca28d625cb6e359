// Stand-in for libGDX (no engine with these names exists): Image (implementation; com.badlogic.gdx.scenes.scene2d.ui.Image is the empty subclass).
package e.b.a.y.a.k;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class d_2 extends com.badlogic.gdx.scenes.scene2d.ui.Widget {
    private Drawable drawable;

    public d_2() {
    }

    /** Sized to the region. */
    public d_2(TextureRegion region) {
        drawable = new TextureRegionDrawable(region);
        k0(region.c(), region.b());
    }

    /** setDrawable: keeps the size. */
    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void s(Batch batch, float parentAlpha) {
        // Ignores parentAlpha and the actor's color here; libGDX Image tints with both.
        if (drawable == null) return;
        float[] b = stageBounds();
        drawable.draw(batch, b[0], b[1], b[2], b[3]);
    }
}
