// Stand-in for libGDX (no engine with these names exists): Files (internal and local file handles).
package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

public interface Files {
    enum FileType {
        Internal, Local
    }

    /** internal */
    FileHandle a(String path);

    /** local */
    FileHandle f(String path);
}
