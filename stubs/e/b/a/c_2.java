// Stand-in for libGDX (no engine with these names exists): Application (with nested ApplicationType a).
package e.b.a;

public interface c_2 {
    enum a {
        Android, Desktop, WebGL
    }

    /** getPreferences */
    p_2 m(String name);

    /** exit */
    void e();

    a getType();

    void log(String tag, String message);
}
