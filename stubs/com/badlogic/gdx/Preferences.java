// Stand-in for libGDX (no engine with these names exists): Preferences.
package com.badlogic.gdx;

public interface Preferences {
    Preferences putBoolean(String key, boolean value);

    /** putInteger */
    Preferences b(String key, int value);

    Preferences putString(String key, String value);

    boolean getBoolean(String key, boolean defValue);

    /** getInteger */
    int a(String key, int defValue);

    String getString(String key, String defValue);

    void flush();
}
