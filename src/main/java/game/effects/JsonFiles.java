/*
 * Timing and JSON helpers: a delayed runnable through the libGDX Timer, a delayed action on an
 * actor, and reading or writing a JSON tree. Reads go through getFile, and writes go through
 * getExternalFile.
 */
package game.effects;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonWriter;
import com.badlogic.gdx.utils.Timer;
import e.b.a.z.q;

import static app.game.ActorUtils.getExternalFile;
import static app.game.ActorUtils.getFile;

public class JsonFiles {
    public static JsonReader playerData = new JsonReader();

    /**
     * Runs the runnable once, after delay, through Timer.schedule.
     */
    public static void runAfterDelay(float delay, Runnable runnable) {
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                runnable.run();
            }
        }, delay);
    }

    public static void addDelayAction(Actor actor, float delay, Action action) {
        // The delay counts down only while the actor is acted on, so an actor off the stage never
        // runs the action.
        actor.addAction(Actions.delay(delay, action));
    }

    //json
    public static q loadJson(String file) {
        return new JsonReader().parse(getFile(file));
    }

    public static void saveJson(String file, q jsonValue) {
        String jsonData = jsonValue.h0(JsonWriter.OutputType.json);
        // false overwrites any existing file instead of appending to it.
        getExternalFile(file).writeString(jsonData, false);
    }
}
