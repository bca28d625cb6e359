// Stand-in for libGDX (no engine with these names exists): AssetManager (queues Sound and Music loads of internal files; update finishes the queue at once).
package com.badlogic.gdx.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssetManager {
    private final Map<String, Object> assets = new HashMap<>();
    private final List<Object[]> queue = new ArrayList<>();

    public AssetManager() {
    }

    /** load(path, type): queues the asset (nothing happens if it is loaded or queued already) */
    public <T> void X(String path, Class<T> type) {
        if (assets.containsKey(path)) return;
        for (Object[] item : queue) if (item[0].equals(path)) return;
        queue.add(new Object[] {path, type});
    }

    /** update: loads everything queued; true when nothing is left. A missing file throws. */
    public boolean update() {
        // This stub loads the whole queue in one call and returns true, unlike libGDX, whose
        // update can return false while loading goes on.
        while (!queue.isEmpty()) {
            Object[] item = queue.remove(0);
            String path = (String) item[0];
            Class<?> type = (Class<?>) item[1];
            FileHandle file = Gdx.files.a(path);
            if (!file.c()) throw new RuntimeException("Couldn't load dependencies of asset: " + path + " (file not found)");
            Object asset;
            if (type == Sound.class) {
                asset = new Sound();
            } else if (type == Music.class) {
                asset = new Music();
            } else {
                throw new RuntimeException("No loader for type: " + type.getSimpleName());
            }
            assets.put(path, asset);
        }
        return true;
    }

    /** get(path, type) */
    public <T> T s(String path, Class<T> type) {
        Object asset = assets.get(path);
        if (asset == null || !type.isInstance(asset)) throw new RuntimeException("Asset not loaded: " + path);
        return type.cast(asset);
    }
}
