package e.core;

import com.badlogic.gdx.backends.desktop.DesktopApplication;

import java.io.IOException;
import java.nio.file.Files;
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

    public GameDriver() {
        Locale.setDefault(Locale.US);
        try {
            System.setProperty("gdx.prefs.dir", Files.createTempDirectory("prefs").toString());
        } catch (IOException ex) {
            throw new RuntimeException(ex);
        }
        app = new DesktopApplication(new MainGame(), 1280, 720);
        app.command("wait 1");
    }

    public List<String> look() {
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
        for (int i = lines.size() - 1; i >= 0; i--) {
            if (!lines.get(i).startsWith(linePrefix)) continue;
            String[] words = lines.get(i).split(" ");
            int n = words.length;
            float x = Float.parseFloat(words[n - 4]) + Float.parseFloat(words[n - 2]) / 2;
            float y = Float.parseFloat(words[n - 3]) + Float.parseFloat(words[n - 1]) / 2;
            app.command("tap " + x + " " + y);
            return;
        }
        throw new AssertionError("nothing drawn as " + linePrefix + " in\n" + String.join("\n", lines));
    }

    public void key(int code) {
        app.command("key " + code);
    }
}
