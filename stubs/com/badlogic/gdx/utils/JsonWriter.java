// Stand-in for libGDX (no engine with these names exists): JsonWriter, here only its OutputType.
package com.badlogic.gdx.utils;

public class JsonWriter {
    public enum OutputType {
        json;

        /**
         * Numbers and Booleans get quotes here like any other value, whereas libGDX's quoteValue
         * returns their toString without quotes.
         */
        public String quoteValue(Object value) {
            if (value == null) return "null";
            return quote(value.toString());
        }

        public String quoteName(String value) {
            return quote(value);
        }

        private static String quote(String string) {
            StringBuilder sb = new StringBuilder(string.length() + 2).append('"');
            for (int i = 0; i < string.length(); i++) {
                char c = string.charAt(i);
                switch (c) {
                    case '\\': sb.append("\\\\"); break;
                    case '"': sb.append("\\\""); break;
                    case '\n': sb.append("\\n"); break;
                    case '\r': sb.append("\\r"); break;
                    case '\t': sb.append("\\t"); break;
                    default: sb.append(c);
                }
            }
            return sb.append('"').toString();
        }
    }
}
