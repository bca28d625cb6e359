// Stand-in for libGDX (no engine with these names exists): Vector3 (fields g, h, i are x, y, z).
package com.badlogic.gdx.math;

public class Vector3 {
    public float g, h, i;

    public Vector3(float x, float y, float z) {
        g = x;
        h = y;
        i = z;
    }
}
