// Stand-in for libGDX (no engine with these names exists): Color (implementation; e.b.a.u.b_2 is the empty subclass).
package com.badlogic.gdx.graphics;

public class Color {
    public static final e.b.a.u.b_2 WHITE = new e.b.a.u.b_2(1, 1, 1, 1);
    /** WHITE */
    public static final e.b.a.u.b_2 a = new e.b.a.u.b_2(1, 1, 1, 1);
    /** LIGHT_GRAY */
    public static final e.b.a.u.b_2 b = new e.b.a.u.b_2(0.75f, 0.75f, 0.75f, 1);
    /** GRAY */
    public static final e.b.a.u.b_2 c = new e.b.a.u.b_2(0.5f, 0.5f, 0.5f, 1);
    /** CLEAR */
    public static final e.b.a.u.b_2 g = new e.b.a.u.b_2(0, 0, 0, 0);

    /**
     * The channels are named red, green, blue and alpha here, where libGDX's Color names them r,
     * g, b and a.
     */
    public float red, green, blue, alpha;

    public Color(float r, float g, float b, float a) {
        red = r;
        green = g;
        blue = b;
        alpha = a;
        clamp();
    }

    public Color set(Color color) {
        red = color.red;
        green = color.green;
        blue = color.blue;
        alpha = color.alpha;
        return this;
    }

    private Color clamp() {
        red = Math.max(0, Math.min(1, red));
        green = Math.max(0, Math.min(1, green));
        blue = Math.max(0, Math.min(1, blue));
        alpha = Math.max(0, Math.min(1, alpha));
        return this;
    }

    /** "#rrggbb" or "rrggbbaa" (leading '#' optional); alpha 1 when only six digits are given. */
    public static Color valueOf(String hex) {
        hex = hex.charAt(0) == '#' ? hex.substring(1) : hex;
        float r = Integer.parseInt(hex.substring(0, 2), 16) / 255f;
        float g = Integer.parseInt(hex.substring(2, 4), 16) / 255f;
        float b = Integer.parseInt(hex.substring(4, 6), 16) / 255f;
        float a = hex.length() != 8 ? 1 : Integer.parseInt(hex.substring(6, 8), 16) / 255f;
        return new e.b.a.u.b_2(r, g, b, a);
    }
}
