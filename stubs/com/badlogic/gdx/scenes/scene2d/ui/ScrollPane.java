// Stand-in for libGDX (no engine with these names exists): ScrollPane (vertical scrolling of one widget, drawn and touched only inside the pane).
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class ScrollPane extends com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup {
    private final Actor widget;
    private float scrollY, maxY;
    private float laidOutWidth = -1, laidOutHeight = -1;

    public ScrollPane(Actor widget) {
        this.widget = widget;
        y0(widget);
    }

    /** layout: the widget gets at least the pane's size (a Table its pref size), scroll 0 shows its top. */
    public void layout() {
        float prefW = widget.I(), prefH = widget.y();
        if (widget instanceof Table) {
            prefW = ((Table) widget).prefWidth();
            prefH = ((Table) widget).prefHeight();
        }
        widget.k0(Math.max(width, prefW), Math.max(height, prefH));
        maxY = widget.y() - height;
        laidOutWidth = width;
        laidOutHeight = height;
        if (widget instanceof Table) ((Table) widget).validate();
        setScrollY(scrollY);
    }

    /** setScrollY: clamped to 0..max scroll; moves the widget so that the scrolled part shows. */
    public void setScrollY(float pixels) {
        // The widget moves at once here; libGDX's ScrollPane also keeps a smoothed visual scroll
        // that catches up over later frames.
        scrollY = Math.max(0, Math.min(pixels, maxY));
        widget.f0(0, -(maxY - scrollY));
        if (widget instanceof com.badlogic.gdx.scenes.scene2d.Group) {
            ((com.badlogic.gdx.scenes.scene2d.Group) widget).setCullingArea(new float[]{0, maxY - scrollY, width, height});
        }
    }

    @Override
    public void s(Batch batch, float parentAlpha) {
        if (width != laidOutWidth || height != laidOutHeight) layout();
        super.s(batch, parentAlpha);
    }

    @Override
    public Actor hit(float x, float y, boolean touchable) {
        if (x < 0 || x >= width || y < 0 || y >= height) return null;
        return super.hit(x, y, touchable);
    }
}
