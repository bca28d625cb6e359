package e.core;

import app.game.AssetLoader;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.desktop.DesktopApplication;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Starts MainGame through the desktop backend from assets/, with a fresh preferences folder, and drives it with the
 * backend's commands. The game keeps its state in static fields: one start per JVM (surefire forks one per class).
 */
public class GameDriver {
    public final DesktopApplication app;
    public final Path prefsFile;

    public GameDriver() {
        this(Locale.US);
    }

    /** Starts on a machine with this locale, with these lines ("levelMax=10") already saved in the preferences. */
    public GameDriver(Locale locale, String... savedPrefs) {
        // This is set before MainGame starts, since the first start follows the machine locale.
        Locale.setDefault(locale);
        try {
            Path dir = Files.createTempDirectory("prefs");
            // Each given line is written as one line of the properties file, and an empty list
            // gives an empty file.
            prefsFile = Files.write(dir.resolve("save.properties"), Arrays.asList(savedPrefs));
            // This points the preferences at the fresh folder and is set before the app below is
            // built.
            System.setProperty("gdx.prefs.dir", dir.toString());
        } catch (IOException ex) {
            throw new RuntimeException(ex);
        }
        app = new DesktopApplication(new MainGame(), 1280, 720);
        // One second of frames lets the assets load and the main menu draw before any test
        // command.
        app.command("wait 1");
    }

    /** The saved preferences file as written by the game. */
    public String prefs() {
        try {
            return Files.readString(prefsFile);
        } catch (IOException ex) {
            throw new RuntimeException(ex);
        }
    }

    public List<String> look() {
        // A new mutable list is returned, so callers may change it.
        return new ArrayList<>(Arrays.asList(app.command("look").split("\n")));
    }

    public boolean shows(String linePrefix) {
        return look().stream().anyMatch(line -> line.startsWith(linePrefix));
    }

    public void waitFor(float seconds) {
        app.command("wait " + seconds);
    }

    /** Taps the centre of the topmost drawn line that starts with the prefix ("text \"PLAY\"", "image btPause"). */
    public void tap(String linePrefix) {
        List<String> lines = look();
        // The search goes from the last line, since later lines are drawn on top.
        for (int i = lines.size() - 1; i >= 0; i--) {
            if (!lines.get(i).startsWith(linePrefix)) continue;
            String[] words = lines.get(i).split(" ");
            int n = words.length;
            // The last four words are x, y, width and height. For example, x 100 with width 200
            // gives a tap at x 200.
            float x = Float.parseFloat(words[n - 4]) + Float.parseFloat(words[n - 2]) / 2;
            float y = Float.parseFloat(words[n - 3]) + Float.parseFloat(words[n - 1]) / 2;
            app.command("tap " + x + " " + y);
            return;
        }
        // Everything drawn is listed, so a failed tap shows what was on screen.
        throw new AssertionError("nothing drawn as " + linePrefix + " in\n" + String.join("\n", lines));
    }

    public void key(int code) {
        app.command("key " + code);
    }

    /** Taps the centre of an actor, in stage coordinates. */
    public void tap(Actor actor) {
        // The point is converted from the actor's own coordinates to the stage's, which the tap
        // command takes.
        Vector2 v = actor.localToStageCoordinates(new Vector2(actor.I() / 2, actor.y() / 2));
        app.command("tap " + v.x + " " + v.y);
    }

    /** How many times the named sound (as GameSound.playSound names it) has played. */
    public int soundPlays(String name) {
        // soundInfos maps the name to the asset path the manager loaded it under.
        String path = AssetLoader.soundInfos.get(name).value;
        return AssetLoader.manager.s(path, Sound.class).getPlayCount();
    }
}
