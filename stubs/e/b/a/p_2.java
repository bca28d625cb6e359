// Stand-in for libGDX (no engine with these names exists): Preferences.
package e.b.a;

public interface p_2 {
    p_2 putBoolean(String key, boolean value);

    /** putInteger */
    p_2 b(String key, int value);

    p_2 putString(String key, String value);

    boolean getBoolean(String key, boolean defValue);

    /** getInteger */
    int a(String key, int defValue);

    String getString(String key, String defValue);

    void flush();
}
