// Stand-in for libGDX (no engine with these names exists): FileHandle (empty subclass; Files create this class).
package e.b.a.t;

public class a extends com.badlogic.gdx.files.FileHandle {
    public a(String path, com.badlogic.gdx.Files.FileType type, java.io.File root) {
        super(path, type, root);
    }
}
