// Stand-in for libGDX (no engine with these names exists): Files resolving internal and local paths against folders on disk (shared by both backends).
package com.badlogic.gdx.backends.shared;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.files.FileHandle;

import java.io.File;

public class DiskFiles implements Files {
    private final File internalRoot, localRoot;

    public DiskFiles(File internalRoot, File localRoot) {
        this.internalRoot = internalRoot;
        this.localRoot = localRoot;
    }

    /** The assets folder: system property gdx.assets.dir, default "assets" (relative to the working directory). */
    public static File assetsDir() {
        return new File(System.getProperty("gdx.assets.dir", "assets"));
    }

    @Override
    public FileHandle a(String path) {
        // No classpath fallback, unlike libGDX desktop internal files.
        return new FileHandle(path, FileType.Internal, internalRoot);
    }

    @Override
    public FileHandle f(String path) {
        return new FileHandle(path, FileType.Local, localRoot);
    }
}
