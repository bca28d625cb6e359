// Stand-in for libGDX (no engine with these names exists): TextureAtlas (with the nested AtlasRegion). Reads the libGDX .atlas text format; page images lie beside the atlas file.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Array;

public class TextureAtlas {
    private final Array<AtlasRegion> regions = new Array<>();

    public TextureAtlas(FileHandle packFile) {
        String[] lines = packFile.readString().split("\r?\n");
        Texture page = null;
        AtlasRegion region = null;
        boolean expectPage = true;
        for (String raw : lines) {
            if (raw.trim().isEmpty()) {
                expectPage = true;
                region = null;
                continue;
            }
            boolean indented = Character.isWhitespace(raw.charAt(0));
            String line = raw.trim();
            int colon = line.indexOf(':');
            if (expectPage) {
                page = new Texture(packFile.sibling(line));
                expectPage = false;
                region = null;
            } else if (colon < 0) {
                if (page == null) throw new RuntimeException("Error reading atlas file: " + packFile + " (region before page)");
                region = new AtlasRegion(page, line);
                regions.add(region);
            } else if (region != null && (indented || !isPageField(line.substring(0, colon).trim()))) {
                region.readField(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
            } else if (region == null && !isPageField(line.substring(0, colon).trim())) {
                throw new RuntimeException("Error reading atlas file: " + packFile + " (bad line: " + line + ")");
            }
            // other page fields (size, format, filter, repeat, pma) need nothing here
        }
        for (AtlasRegion r : regions) r.finish();
    }

    private static boolean isPageField(String key) {
        switch (key) {
            case "size":
            case "format":
            case "filter":
            case "repeat":
            case "pma":
                return true;
            default:
                return false;
        }
    }

    /** getRegions, in file order */
    public Array<AtlasRegion> j() {
        return regions;
    }

    /** Values of a "a, b" or "a,b,c,d" field. */
    public static int[] ints(String value) {
        String[] parts = value.split(",");
        int[] result = new int[parts.length];
        for (int i = 0; i < parts.length; i++) result[i] = Integer.parseInt(parts[i].trim());
        return result;
    }

    /** A named region of an atlas page. */
    public static class AtlasRegion extends TextureRegion {
        public String name;
        public boolean rotate;

        public AtlasRegion(Texture texture, String name) {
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
                    v = ints(value);
                    regionWidth = v[0];
                    regionHeight = v[1];
                    break;
                case "bounds":
                    v = ints(value);
                    // Only the size is kept and x, y are dropped; libGDX also positions the region
                    // from bounds.
                    regionWidth = v[2];
                    regionHeight = v[3];
                    break;
                // xy, offsets, orig, index and split are ignored here; libGDX reads them.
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
