// Stand-in for libGDX (no engine with these names exists): JsonValue (empty subclass of the implementation e.b.a.z.q).
package com.badlogic.gdx.utils;

public class JsonValue extends e.b.a.z.q {
    public JsonValue(d_2 type) {
        super(type);
    }

    public JsonValue(String value) {
        super(value);
    }
}
