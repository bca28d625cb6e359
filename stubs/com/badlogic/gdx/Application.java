// Stand-in for libGDX (no engine with these names exists): Application (with the nested ApplicationType).
package com.badlogic.gdx;

public interface Application {
    enum ApplicationType {
        Android, Desktop, WebGL
    }

    Preferences getPreferences(String name);

    void exit();

    ApplicationType getType();

    void log(String tag, String message);
}
