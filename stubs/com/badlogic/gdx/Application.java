// Stand-in for libGDX (no engine with these names exists): Application (with the nested ApplicationType).
package com.badlogic.gdx;

public interface Application {
    enum ApplicationType {
        Android, Desktop, WebGL
    }

    /** getPreferences */
    Preferences m(String name);

    /** exit */
    void e();

    ApplicationType getType();

    void log(String tag, String message);
}
