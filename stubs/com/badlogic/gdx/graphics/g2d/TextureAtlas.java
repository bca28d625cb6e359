// Stand-in for libGDX (no engine with these names exists): TextureAtlas (empty subclass of the implementation e.b.a.u.s.l_2) and its nested AtlasRegion.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;

public class TextureAtlas extends e.b.a.u.s.l_2 {
    public TextureAtlas(FileHandle packFile) {
        super(packFile);
    }

    /** A named region of an atlas page. */
    public static class AtlasRegion extends TextureRegion {
        public String name;
        public boolean rotate;

        public AtlasRegion(e.b.a.u.m_2 texture, String name) {
            super(texture, 0, 0);
            this.name = name;
        }

        /** One indented "key: value" line of the region. */
        public void readField(String key, String value) {
            int[] v;
            switch (key) {
                case "rotate":
                    rotate = value.equals("true") || value.equals("90");
                    break;
                case "size":
                    v = e.b.a.u.s.l_2.ints(value);
                    regionWidth = v[0];
                    regionHeight = v[1];
                    break;
                case "bounds":
                    v = e.b.a.u.s.l_2.ints(value);
                    regionWidth = v[2];
                    regionHeight = v[3];
                    break;
                default:
                    break;
            }
        }

        /** After all fields: a rotated region is stored turned in the page, so its region size is swapped (as libGDX). */
        public void finish() {
            if (rotate) {
                int w = regionWidth;
                regionWidth = regionHeight;
                regionHeight = w;
            }
        }

        @Override
        public String getName() {
            return name;
        }
    }
}
