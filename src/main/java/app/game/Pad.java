package app.game;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import e.b.a.y.a.e_2;
import e.b.a.y.a.k.d_2;

import static app.game.ActorUtils.initAnimation;

public class Pad extends d_2 {

    public TextureRegion fillRegion;
    public float fillWidth;
    public float progress;


    public Pad(float x, float y, int alignment, Group parent) {
        fillRegion = AssetLoader.getImage("progress2");
        // Read once before any cut, so it keeps the full length while setProgress shrinks the
        // region.
        fillWidth = fillRegion.c();
        Actor back = WidgetFactory.createSizedImage("progress0", x, y, alignment, parent);
        // Placed at back's K(1) and M(1), with 2 added to the second value.
        Actor fill = WidgetFactory.createSizedImage("progress1", back.K(1), back.M(1) + 2, 1, parent);
        initAnimation(this, fillRegion, fill.K(1), fill.M(1), 1, fillRegion.c(), fillRegion.b(), parent);
        setProgress(1);
    }


    /**
     * Progress is clamped to [0, 1]. With fillWidth 300 and 0.4, distance is 120. With 0.402 it is
     * 120.6: the region gets 120 and setWidth gets 120.6.
     */
    public void setProgress(float progress) {
        if (progress > 1) progress = 1;
        if (progress < 0) progress = 0;
        this.progress = progress;
        float distance = progress * fillWidth;
        fillRegion.setRegionWidth((int) distance);
        setWidth(distance);
    }


    @Override
    public float I() {
        return progress * fillWidth;
    }
}
