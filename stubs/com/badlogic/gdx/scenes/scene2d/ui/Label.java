// Stand-in for libGDX (no engine with these names exists): Label (with the nested LabelStyle).
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

import java.util.ArrayList;
import java.util.List;

public class Label extends com.badlogic.gdx.scenes.scene2d.ui.Widget {
    public static class LabelStyle {
        public BitmapFont font;

        /** The colour is not kept: nothing is drawn in colour. */
        public LabelStyle(BitmapFont font, Color fontColor) {
            this.font = font;
        }
    }

    private final StringBuilder text = new StringBuilder();
    private LabelStyle style;
    private float fontScaleX = 1, fontScaleY = 1;
    private boolean wrap;
    private int labelAlign = 8;

    /** Sized to its pref size. */
    public Label(CharSequence text, LabelStyle style) {
        if (text != null) this.text.append(text);
        this.style = style;
        k0(f(), c());
    }

    /** getFontScaleX */
    public float B0() {
        return fontScaleX;
    }

    public int getLabelAlign() {
        return labelAlign;
    }

    public CharSequence getText() {
        return text;
    }

    /** setAlignment */
    public void F0(int alignment) {
        labelAlign = alignment;
    }

    /** setFontScale */
    public void H0(float fontScale) {
        // Nothing is re-laid out here, unlike libGDX's Label, which invalidates its hierarchy when
        // the font scale changes.
        fontScaleX = fontScale;
        fontScaleY = fontScale;
    }

    public void setStyle(LabelStyle style) {
        this.style = style;
    }

    /** setText: keeps the size. */
    public void K0(CharSequence newText) {
        text.setLength(0);
        if (newText != null) text.append(newText);
    }

    /** setWrap */
    public void L0(boolean wrap) {
        this.wrap = wrap;
    }

    /** getPrefWidth: widest line; 0 when wrapped. */
    public float f() {
        if (wrap) return 0;
        float max = 0;
        for (String line : text.toString().split("\n", -1)) max = Math.max(max, textWidth(line));
        return max;
    }

    /** getPrefHeight: line count (wrapped at the current width when wrap is on) times the scaled line height. */
    public float c() {
        return lines().size() * style.font.getLineHeight() * fontScaleY;
    }

    @Override
    public void s(Batch batch, float parentAlpha) {
        // The actor's colour and parentAlpha are ignored in this stub; libGDX's Label tints its
        // text with both.
        float[] b = stageBounds();
        batch.drawText(text, b[0], b[1], b[2], b[3]);
    }

    private float textWidth(String s) {
        return style.font.getTextWidth(s) * fontScaleX;
    }

    /** The lines as laid out: split at newlines and, when wrapped with a width, between words (or inside a too long word). */
    private List<String> lines() {
        List<String> lines = new ArrayList<>();
        float max = width;
        for (String paragraph : text.toString().split("\n", -1)) {
            if (!wrap || max <= 0) {
                lines.add(paragraph);
                continue;
            }
            String line = "";
            for (String word : paragraph.split(" ")) {
                if (word.isEmpty()) continue;
                String joined = line.isEmpty() ? word : line + " " + word;
                if (line.isEmpty() || textWidth(joined) <= max) {
                    line = joined;
                } else {
                    lines.add(line);
                    line = word;
                }
                while (line.length() > 1 && textWidth(line) > max) {
                    int k = 1;
                    while (k + 1 < line.length() && textWidth(line.substring(0, k + 1)) <= max) k++;
                    lines.add(line.substring(0, k));
                    line = line.substring(k);
                }
            }
            lines.add(line);
        }
        return lines;
    }
}
