/*
 * Builds and reads an index of asset files grouped by AssetType. On desktop the constructor first
 * scans the atlas, texture, particle, music, sound and font folders into assetIndex and saves it
 * to assetListPath with JsonFiles; every platform then loads that saved list into assetGroups.
 * Atlas groups keep only direct children whose name ends in atlas, while other groups take every
 * file at any depth.
 */
package game.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import e.b.a.z.q;

import game.effects.JsonFiles;

import app.game.ActorUtils;

import game.assets.AssetDescriptor.AssetType;

import java.util.HashMap;
import java.util.Iterator;

public class AssetManager {
    public String assetListPath = "data/assets.txt";
    public HashMap<AssetType, Array<AssetDescriptor>> assetGroups = new HashMap<>();
    public q assetIndex = new q(q.d_2.object);
    public q currentArray;

    public final void addDirectory(AssetType assetType, String path) {
        // Non-atlas types need a fresh currentArray before addFiles runs, because the recursive
        // leaf branch appends into it.
        if (assetType != AssetType.Atlas) {
            this.currentArray = new q(q.d_2.array);
        }
        addFiles(assetType, Gdx.files.a(path));
        if (assetType != AssetType.Atlas) {
            this.assetIndex.g(assetType.toString(), this.currentArray);
        }
    }

    public final void addFiles(AssetType assetType, FileHandle file) {
        if (assetType == AssetType.Atlas) {
            q atlases = new q(q.d_2.array);
            if (file.f()) {
                for (FileHandle child : file.list()) {
                    if (child.d().endsWith("atlas")) {
                        atlases.b(new q(child.k()));
                    }
                }
            }
            this.assetIndex.g(assetType.toString(), atlases);
        } else if (!file.f()) {
            // Leaves whose d() is DS_Store are skipped; every other leaf adds an entry built from
            // its k() and its path.
            if (!file.d().equals("DS_Store")) {
                q entry = new q(q.d_2.object);
                entry.g(file.k(), new q(file.path()));
                this.currentArray.b(entry);
            }
        } else {
            for (FileHandle child : file.list()) {
                addFiles(assetType, child);
            }
        }
    }

    public final void generateAssetList() {
        addDirectory(AssetType.Atlas, "atlas/");
        addDirectory(AssetType.Texture, "texture/");
        addDirectory(AssetType.Particle, "particles/");
        addDirectory(AssetType.Music, "audios/musics/");
        addDirectory(AssetType.Sound, "audios/sounds/");
        addDirectory(AssetType.Font, "fonts/");
        JsonFiles.saveJson(this.assetListPath, this.assetIndex);
    }

    /**
     * Each group's f goes to AssetType.valueOf, so a group name that is not one of the constants
     * throws IllegalArgumentException.
     */
    public final void loadAssetList() {
        Iterator it = JsonFiles.loadJson(this.assetListPath).iterator();
        while (it.hasNext()) {
            q group = (q) it.next();
            if (!this.assetGroups.containsKey(group.f)) {
                this.assetGroups.put(AssetType.valueOf(group.f), new Array<>());
            }
            Iterator it2 = group.iterator();
            while (it2.hasNext()) {
                q item = (q) it2.next();
                if (!group.f.endsWith("Atlas")) {
                    // Non-atlas items split at ": " into name and value, e.g. hero:
                    // texture/hero.png gives name hero and value texture/hero.png; a string
                    // without the separator fails on split[1].
                    String[] split = item.y(0).toString().split(": ");
                    this.assetGroups.get(AssetType.valueOf(group.f)).b(new AssetDescriptor(AssetType.valueOf(group.f), split[0], split[1]));
                } else {
                    this.assetGroups.get(AssetType.valueOf(group.f)).b(new AssetDescriptor(AssetType.valueOf(group.f), item.toString()));
                }
            }
        }
    }

    public AssetManager() {
        // Only desktop regenerates the list, so other platforms read a file saved beforehand.
        if (ActorUtils.isDesktop()) {
            generateAssetList();
        }
        loadAssetList();
    }
}
