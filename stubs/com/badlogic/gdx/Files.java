// Stand-in for libGDX (no engine with these names exists): Files (internal and local file handles).
package com.badlogic.gdx;

public interface Files {
    enum FileType {
        Internal, Local
    }

    /** internal */
    e.b.a.t.a a(String path);

    /** local */
    e.b.a.t.a f(String path);
}
