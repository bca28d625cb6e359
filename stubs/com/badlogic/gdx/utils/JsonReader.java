// Stand-in for libGDX (no engine with these names exists): JsonReader. Lenient like libGDX: unquoted names and values, // and /* */ comments, optional and trailing commas.
package com.badlogic.gdx.utils;

import com.badlogic.gdx.files.FileHandle;
import e.b.a.z.q;

public class JsonReader {
    private String data;
    private int pos;

    public q parse(FileHandle file) {
        try {
            return parse(file.readString());
        } catch (RuntimeException ex) {
            // The cause is wrapped in a plain RuntimeException here, whereas libGDX wraps it in
            // its SerializationException with the same message.
            throw new RuntimeException("Error parsing file: " + file, ex);
        }
    }

    /** parse(text); null for empty input */
    public q parse(String json) {
        data = json;
        pos = 0;
        skipSpace();
        if (pos >= data.length()) return null;
        q root = readValue();
        skipSpace();
        while (pos < data.length() && data.charAt(pos) == ',') {
            pos++;
            skipSpace();
        }
        if (pos < data.length()) throw error("Unexpected text after the root value");
        return root;
    }

    /**
     * Parse errors surface as plain RuntimeExceptions with a line and offset in this stub, whereas
     * libGDX reports them as SerializationException with its own wording.
     */
    private RuntimeException error(String message) {
        int line = 1;
        for (int i = 0; i < pos && i < data.length(); i++) if (data.charAt(i) == '\n') line++;
        return new RuntimeException(message + " at line " + line + ", offset " + pos);
    }

    /** Skips white space and comments. */
    private void skipSpace() {
        while (pos < data.length()) {
            char c = data.charAt(pos);
            if (c == ' ' || c == '\t' || c == '\r' || c == '\n' || c == '\uFEFF') {
                pos++;
            } else if (c == '/' && pos + 1 < data.length() && data.charAt(pos + 1) == '/') {
                while (pos < data.length() && data.charAt(pos) != '\n') pos++;
            } else if (c == '/' && pos + 1 < data.length() && data.charAt(pos + 1) == '*') {
                int end = data.indexOf("*/", pos + 2);
                if (end < 0) throw error("Unclosed comment");
                pos = end + 2;
            } else {
                return;
            }
        }
    }

    private q readValue() {
        if (pos >= data.length()) throw error("Value expected");
        char c = data.charAt(pos);
        if (c == '{') return readContainer(q.d_2.object, '}');
        if (c == '[') return readContainer(q.d_2.array, ']');
        if (c == '"' || c == '\'') return new q(readQuoted());
        String text = readUnquoted(false);
        if (text.isEmpty()) throw error("Value expected");
        return unquotedValue(text);
    }

    /** An object (named values) or an array, from its opening bracket to the closing one. */
    private q readContainer(q.d_2 type, char close) {
        pos++;
        q container = new q(type);
        while (true) {
            skipSpace();
            if (pos >= data.length()) throw error("Unclosed " + type);
            char c = data.charAt(pos);
            if (c == close) {
                pos++;
                return container;
            }
            if (c == ',') {
                pos++;
                continue;
            }
            if (type == q.d_2.array) {
                container.b(readValue());
                continue;
            }
            String name = c == '"' || c == '\'' ? readQuoted() : readUnquoted(true);
            skipSpace();
            if (pos >= data.length() || data.charAt(pos) != ':') throw error("':' expected after name \"" + name + "\"");
            pos++;
            skipSpace();
            container.g(name, readValue());
        }
    }

    private String readQuoted() {
        char quote = data.charAt(pos++);
        StringBuilder sb = new StringBuilder();
        while (true) {
            if (pos >= data.length()) throw error("Unclosed string");
            char c = data.charAt(pos++);
            if (c == quote) return sb.toString();
            if (c != '\\') {
                sb.append(c);
                continue;
            }
            if (pos >= data.length()) throw error("Unclosed string");
            char e = data.charAt(pos++);
            switch (e) {
                case 'n': sb.append('\n'); break;
                case 'r': sb.append('\r'); break;
                case 't': sb.append('\t'); break;
                case 'b': sb.append('\b'); break;
                case 'f': sb.append('\f'); break;
                case 'u':
                    if (pos + 4 > data.length()) throw error("Bad unicode escape");
                    sb.append((char) Integer.parseInt(data.substring(pos, pos + 4), 16));
                    pos += 4;
                    break;
                // Any other escaped character is kept as itself in this stub, whereas libGDX
                // accepts only the standard JSON escapes and throws on any other.
                default: sb.append(e);
            }
        }
    }

    /** A name runs to ':'; a value runs to ',', '}', ']' or the end of the line. Trimmed. */
    private String readUnquoted(boolean name) {
        int start = pos;
        while (pos < data.length()) {
            char c = data.charAt(pos);
            if (name ? c == ':' || c == '\n' || c == '\r' : c == ',' || c == '}' || c == ']' || c == '\n' || c == '\r') break;
            if (c == '/' && pos + 1 < data.length() && (data.charAt(pos + 1) == '/' || data.charAt(pos + 1) == '*')) break;
            pos++;
        }
        return data.substring(start, pos).trim();
    }

    private static q unquotedValue(String text) {
        switch (text) {
            case "true": return new q(true);
            case "false": return new q(false);
            case "null": return new q((String) null);
        }
        try {
            if (text.matches("-?(0|[1-9][0-9]*)")) {
                q value = new q(Long.parseLong(text));
                value.setNumberText(text);
                return value;
            }
            if (text.matches("-?(0|[1-9][0-9]*)(\\.[0-9]+)?([eE][+-]?[0-9]+)?")) {
                q value = new q(Double.parseDouble(text));
                value.setNumberText(text);
                return value;
            }
        } catch (NumberFormatException ignored) {
        }
        return new q(text);
    }
}
