// Stand-in for libGDX (no engine with these names exists): Files resolving internal and local paths against folders on disk (shared by both backends).
package com.badlogic.gdx.backends.shared;

import com.badlogic.gdx.Files;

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
    public e.b.a.t.a a(String path) {
        return new e.b.a.t.a(path, FileType.Internal, internalRoot);
    }

    @Override
    public e.b.a.t.a f(String path) {
        return new e.b.a.t.a(path, FileType.Local, localRoot);
    }
}
