/*
 * Keeps the level definitions from a bundled JSON file in a static list and hands them out by
 * zero-based index, letting a non-empty remote string replace an entry.
 */
package app.match;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.JsonReader;
import e.b.a.z.q;
import e.platform.Platform;

import game.effects.JsonFiles;

import java.util.Iterator;

public class LevelLoader {
    public static LevelLoader instance;
    public static Array<q> levels = new Array<>();

    public LevelLoader() {
        instance = this;
        loadLevelFile();
        new Game();
    }


    public static q loadLevel(int index) {
        try {
            // Remote keys are 1-based. A parsed remote level overwrites the cached entry for all
            // later calls, and any exception keeps the current one.
            String remoteData = Platform.instance.getRemoteString("remote_mode2_level" + (index + 1), "");
            if (!remoteData.equals("")) {
                levels.set(index, new JsonReader().parse(remoteData));
            }
        } catch (Exception exception) {
            //keep the bundled level
        }
        return levels.get(index);
    }

    public static void loadLevelFile() {
        q levelFile = JsonFiles.loadJson("data/level_mode2.txt");
        if (levelFile != null) {
            Iterator<q> it = levelFile.iterator();
            while (it.hasNext()) {
                levels.b(it.next());
            }
        }
    }

    public static int levelCount() { return levels.c; }
}
