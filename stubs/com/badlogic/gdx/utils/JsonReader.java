// Stand-in for libGDX (no engine with these names exists): JsonReader (empty subclass of the implementation e.b.a.z.p_2).
package com.badlogic.gdx.utils;

public class JsonReader extends e.b.a.z.p_2 {
    public JsonReader() {
    }
}
