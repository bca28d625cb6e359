// Stand-in for libGDX (no engine with these names exists): Preferences kept in memory and written to one properties file per name by flush() (shared by both backends).
package com.badlogic.gdx.backends.shared;

import com.badlogic.gdx.Preferences;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

/**
 * Keeps values in a key-sorted map and reads and writes plain Properties text, one escaped
 * key=value line per entry; libGDX's desktop preferences store and load the Properties XML format,
 * so their files do not load here.
 */
public class FilePreferences implements Preferences {
    private final File file;
    private final Map<String, String> values = new TreeMap<>();

    public FilePreferences(File file) {
        this.file = file;
        if (file.exists()) {
            Properties properties = new Properties();
            try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
                properties.load(reader);
            } catch (IOException ex) {
                throw new RuntimeException("Error reading preferences: " + file, ex);
            }
            for (String key : properties.stringPropertyNames()) values.put(key, properties.getProperty(key));
        }
    }

    @Override
    public Preferences putBoolean(String key, boolean value) {
        values.put(key, Boolean.toString(value));
        return this;
    }

    @Override
    public Preferences b(String key, int value) {
        values.put(key, Integer.toString(value));
        return this;
    }

    @Override
    public Preferences putString(String key, String value) {
        values.put(key, value);
        return this;
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        String value = values.get(key);
        return value == null ? defValue : Boolean.parseBoolean(value);
    }

    @Override
    public int a(String key, int defValue) {
        String value = values.get(key);
        return value == null ? defValue : Integer.parseInt(value);
    }

    @Override
    public String getString(String key, String defValue) {
        String value = values.get(key);
        return value == null ? defValue : value;
    }

    /** Writes every value to the file (keys sorted), creating its folder. */
    @Override
    public void flush() {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            Properties one = new Properties();
            one.setProperty(entry.getKey(), entry.getValue());
            StringWriter sw = new StringWriter();
            try {
                one.store(sw, null);
            } catch (IOException ex) {
                throw new RuntimeException(ex);
            }
            // Drops the date comment line that store writes and keeps only the escaped entry line.
            for (String line : sw.toString().split("\\r?\\n")) {
                if (!line.startsWith("#") && !line.isEmpty()) text.append(line).append('\n');
            }
        }
        try {
            File parent = file.getAbsoluteFile().getParentFile();
            if (parent != null) parent.mkdirs();
            try (Writer writer = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
                writer.write(text.toString());
            }
        } catch (IOException ex) {
            throw new RuntimeException("Error writing preferences: " + file, ex);
        }
    }
}
