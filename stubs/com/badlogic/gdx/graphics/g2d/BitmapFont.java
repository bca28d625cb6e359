// Stand-in for libGDX (no engine with these names exists): BitmapFont. Metrics from a BMFont text .fnt file; draws nothing itself.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;

import java.util.HashMap;
import java.util.Map;

public class BitmapFont {
    private final TextureRegion region;
    private final Map<Integer, Integer> advances = new HashMap<>(); // glyph id -> xadvance
    private float lineHeight;

    /**
     * flip is ignored and only lineHeight and each char's xadvance are read, where libGDX also
     * flips glyphs when flip is true and loads kerning, pages and full glyph metrics.
     */
    public BitmapFont(FileHandle fontFile, TextureRegion region, boolean flip) {
        this.region = region;
        for (String raw : fontFile.readString().split("\\r?\\n")) {
            String line = raw.trim();
            Map<String, String> values = parseLine(line);
            if (line.startsWith("common ")) {
                lineHeight = Float.parseFloat(values.getOrDefault("lineHeight", "0"));
            } else if (line.startsWith("char ")) {
                advances.put(Integer.parseInt(values.getOrDefault("id", "-1")),
                        Integer.parseInt(values.getOrDefault("xadvance", "0")));
            }
        }
    }

    /** key=value pairs of one .fnt line; values may be quoted. */
    private static Map<String, String> parseLine(String line) {
        Map<String, String> values = new HashMap<>();
        int i = line.indexOf(' ');
        while (i >= 0 && i < line.length()) {
            while (i < line.length() && line.charAt(i) == ' ') i++;
            int eq = line.indexOf('=', i);
            if (eq < 0) break;
            String key = line.substring(i, eq).trim();
            int start = eq + 1, end;
            if (start < line.length() && line.charAt(start) == '"') {
                end = line.indexOf('"', start + 1);
                if (end < 0) end = line.length();
                values.put(key, line.substring(start + 1, end));
                i = end + 1;
            } else {
                end = line.indexOf(' ', start);
                if (end < 0) end = line.length();
                values.put(key, line.substring(start, end));
                i = end;
            }
        }
        return values;
    }

    public TextureRegion getRegion() {
        return region;
    }

    public float getLineHeight() {
        return lineHeight;
    }

    /** Unscaled width of one line: the sum of the glyphs' xadvance (missing glyphs count 0). */
    public float getTextWidth(CharSequence text) {
        float width = 0;
        for (int i = 0; i < text.length(); ) {
            int cp = Character.codePointAt(text, i);
            width += advances.getOrDefault(cp, 0);
            i += Character.charCount(cp);
        }
        return width;
    }
}
