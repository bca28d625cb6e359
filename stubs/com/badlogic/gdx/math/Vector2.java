// Stand-in for libGDX (no engine with these names exists): Vector2.
package com.badlogic.gdx.math;

/**
 * Unlike libGDX's Vector2, this has no copy constructor and no vector arithmetic.
 */
public class Vector2 {
    public float x, y;

    public Vector2() {
    }

    public Vector2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Vector2 set(float x, float y) {
        this.x = x;
        this.y = y;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        Vector2 other = (Vector2) obj;
        return Float.floatToIntBits(x) == Float.floatToIntBits(other.x) && Float.floatToIntBits(y) == Float.floatToIntBits(other.y);
    }

    @Override
    public int hashCode() {
        return 31 * (31 + Float.floatToIntBits(x)) + Float.floatToIntBits(y);
    }
}
