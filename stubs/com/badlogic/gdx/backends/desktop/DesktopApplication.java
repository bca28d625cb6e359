// Stand-in for libGDX (no engine with these names exists): the desktop backend, driven by text commands (tap X Y, key CODE, wait SECONDS, look).
package com.badlogic.gdx.backends.desktop;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.shared.AppCore;
import com.badlogic.gdx.backends.shared.DiskFiles;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * Internal and local files resolve against the folder of system property gdx.assets.dir (default "assets");
 * preferences live in the folder of system property gdx.prefs.dir (default ~/.prefs).
 */
public class DesktopApplication extends AppCore {

    public DesktopApplication(ApplicationListener listener, int width, int height) {
        super(Application.ApplicationType.Desktop, listener, new DiskFiles(DiskFiles.assetsDir(), DiskFiles.assetsDir()),
                new File(System.getProperty("gdx.prefs.dir", System.getProperty("user.home") + File.separator + ".prefs")),
                width, height);
        start();
    }

    /**
     * Runs one command and returns its output ("" for all but look):
     * tap X Y (stage coordinates; touch down and up, then one frame), key CODE (then one frame),
     * wait SECONDS (frames of 1/60 s), look (the lines the last frame drew, in stage coordinates).
     */
    public String command(String line) {
        String[] words = line.trim().split("\\s+");
        if (words.length == 0 || words[0].isEmpty()) return "";
        switch (words[0]) {
            case "tap": {
                expect(words, 3, line);
                float x = number(words[1], line), y = number(words[2], line);
                int[] screen = stageToScreen(x, y);
                tap(screen[0], screen[1]);
                frame();
                return "";
            }
            case "key": {
                expect(words, 2, line);
                int code = (int) number(words[1], line);
                key(code);
                frame();
                return "";
            }
            case "wait": {
                expect(words, 2, line);
                int frames = Math.round(number(words[1], line) * 60);
                for (int i = 0; i < frames && !isExitRequested(); i++) frame();
                return "";
            }
            case "look":
                expect(words, 1, line);
                return String.join("\n", Batch.lastFrame);
            default:
                throw new IllegalArgumentException("Unknown command: " + line);
        }
    }

    /** Reads commands a line at a time, prints the output of look, and ends the process at the end of input or on exit. */
    public void run(InputStream in) {
        int status = 0;
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            String line;
            while (!isExitRequested() && (line = reader.readLine()) != null) {
                if (line.trim().isEmpty() || line.trim().startsWith("#")) continue;
                String output;
                try {
                    output = command(line);
                } catch (IllegalArgumentException ex) {
                    if (!isCommandError(ex)) throw ex;
                    System.err.println(ex.getMessage());
                    continue;
                }
                if (!output.isEmpty()) System.out.println(output);
                System.out.flush();
            }
            listener.pause();
            listener.dispose();
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        } catch (RuntimeException | Error ex) {
            ex.printStackTrace();
            status = 1;
        }
        System.out.flush();
        System.exit(status);
    }

    /** Stage coordinates to screen pixels (y down) through the stage's viewport, else through the window height. */
    private int[] stageToScreen(float x, float y) {
        InputProcessor processor = getInputProcessor();
        if (processor instanceof Stage) {
            Vector2 v = ((Stage) processor).getViewport().project(new Vector2(x, y));
            return new int[] {Math.round(v.x), Math.round(v.y)};
        }
        return new int[] {Math.round(x), Math.round(getHeight() - y)};
    }

    private static final String COMMAND_ERROR = "Bad command: ";

    private static boolean isCommandError(IllegalArgumentException ex) {
        String message = ex.getMessage();
        return message != null && (message.startsWith(COMMAND_ERROR) || message.startsWith("Unknown command: "));
    }

    private static void expect(String[] words, int count, String line) {
        if (words.length != count) throw new IllegalArgumentException(COMMAND_ERROR + line);
    }

    private static float number(String word, String line) {
        try {
            return Float.parseFloat(word);
        } catch (NumberFormatException ex) {
            throw new IllegalArgumentException(COMMAND_ERROR + line);
        }
    }
}
