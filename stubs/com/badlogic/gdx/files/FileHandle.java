// Stand-in for libGDX (no engine with these names exists): FileHandle. A path relative to a root folder on disk.
package com.badlogic.gdx.files;

import com.badlogic.gdx.Files.FileType;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;

/**
 * Resolves every handle only as a file under its root folder on disk, with no classpath lookup for
 * internal files as the libGDX desktop backend has, and reports failures as plain RuntimeException
 * rather than GdxRuntimeException.
 */
public class FileHandle {
    protected final String path;
    protected final FileType type;
    protected final File root;

    /** path: relative to root, with '/' separators. */
    public FileHandle(String path, FileType type, File root) {
        path = path.replace('\\', '/');
        while (path.startsWith("/")) path = path.substring(1);
        while (path.endsWith("/")) path = path.substring(0, path.length() - 1);
        this.path = path;
        this.type = type;
        this.root = root;
    }

    public File file() {
        return path.isEmpty() ? root : new File(root, path);
    }

    /** exists */
    public boolean c() {
        return file().exists();
    }

    /** extension */
    public String d() {
        String name = name();
        int dot = name.lastIndexOf('.');
        return dot == -1 ? "" : name.substring(dot + 1);
    }

    /** isDirectory */
    public boolean f() {
        return file().isDirectory();
    }

    /** list: the children, sorted by name. */
    public FileHandle[] list() {
        String[] names = file().list();
        if (names == null) return new FileHandle[0];
        // Sorted by name here, where libGDX returns the names in the order File.list gives them.
        Arrays.sort(names);
        FileHandle[] handles = new FileHandle[names.length];
        for (int i = 0; i < names.length; i++) handles[i] = child(names[i]);
        return handles;
    }

    /** nameWithoutExtension */
    public String k() {
        String name = name();
        int dot = name.lastIndexOf('.');
        return dot == -1 ? name : name.substring(0, dot);
    }

    /** path, relative, with '/' */
    public String path() {
        return path;
    }

    public String name() {
        int slash = path.lastIndexOf('/');
        return slash == -1 ? path : path.substring(slash + 1);
    }

    /** readBytes: a fresh copy of the file's bytes. */
    public byte[] q() {
        try {
            return Files.readAllBytes(file().toPath());
        } catch (IOException ex) {
            throw new RuntimeException("Error reading file: " + this + " (" + type + ")", ex);
        }
    }

    /** readString (UTF-8) */
    public String readString() {
        return new String(q(), StandardCharsets.UTF_8);
    }

    /** writeBytes(bytes, append), creating the parent folders. */
    public void y(byte[] bytes, boolean append) {
        if (type == FileType.Internal) throw new RuntimeException("Cannot write to an internal file: " + path);
        try {
            File file = file();
            File parent = file.getParentFile();
            if (parent != null) parent.mkdirs();
            if (append) {
                Files.write(file.toPath(), bytes, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            } else {
                Files.write(file.toPath(), bytes);
            }
        } catch (IOException ex) {
            throw new RuntimeException("Error writing file: " + this + " (" + type + ")", ex);
        }
    }

    /** writeString(text, append), UTF-8. */
    public void writeString(String text, boolean append) {
        y(text.getBytes(StandardCharsets.UTF_8), append);
    }

    public FileHandle child(String name) {
        return new FileHandle(path.isEmpty() ? name : path + "/" + name, type, root);
    }

    public FileHandle parent() {
        int slash = path.lastIndexOf('/');
        return new FileHandle(slash == -1 ? "" : path.substring(0, slash), type, root);
    }

    public FileHandle sibling(String name) {
        return parent().child(name);
    }

    @Override
    public String toString() {
        return path;
    }
}
