/*
 * Drives the back key through one in-process game and checks which layer each press closes: the
 * quit prompt, level select, language popup, tutorial and pause screen. The last test instead
 * launches the desktop program as a separate process with an empty prefs folder. It writes driver
 * commands (wait, key, look, tap) to that process's input, reads its output, and checks that YES
 * on the quit prompt makes the program exit with code 0 and print nothing more.
 */
package game.level;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.match.Game;
import app.popup.ConnectPuzzlePopup;
import app.popup.LanguagePopup;
import app.popup.LevelSelectScreen;
import app.popup.MainMenuScreen;
import app.popup.PauseScreen;
import app.popup.QuitPopup;

import e.core.GameDriver;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** The in-process tests run in name order on one game: each leaves it as the next one needs it. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GameAppTest {
    /**
     * Created once in start; each test depends on the screen the one before it left.
     */
    static GameDriver game;

    @BeforeClass
    public static void start() {
        game = new GameDriver();
    }

    /**
     * Each press is followed by half a second of game time before anything is checked.
     */
    static void back() {
        game.key(111);
        game.waitFor(0.5f);
    }

    @Test
    public void a_backOnTheMainMenuOpensTheQuitPromptAndBackOrNoClosesIt() {
        // The first press opens the prompt, the second closes it, and the third opens it again so
        // NO can be tried.
        back();
        assertTrue(QuitPopup.current.P() && game.shows("text \"DO YOU WANT TO QUIT GAME?\""));
        back();
        assertFalse(QuitPopup.current.P());
        back();
        assertTrue(QuitPopup.current.P());
        game.tap("text \"NO\"");
        game.waitFor(0.5f);
        assertTrue(!QuitPopup.current.P() && MainMenuScreen.instance.P());
    }

    @Test
    public void b_backClosesTheTopmostLayerInHandleBackKeysOrder() {
        game.tap("text \"LEVEL\"");
        // Opened straight over level select, so three layers are stacked for the two presses
        // below.
        GameApp.openLanguagePopup();
        game.waitFor(0.5f);
        back(); // the level select goes back to the menu first
        assertTrue(!LevelSelectScreen.instance.P() && LanguagePopup.instance.P() && MainMenuScreen.instance.P());
        back(); // then the language popup, before the menu's quit prompt
        assertTrue(!LanguagePopup.instance.P() && (QuitPopup.current == null || !QuitPopup.current.P()));

        game.tap("text \"PLAY\"");
        game.waitFor(2);
        back(); // the tutorial of the first level, then the pause screen during play
        assertTrue(!ConnectPuzzlePopup.instance.P() && Game.playing);
        back();
        assertTrue(PauseScreen.instance.P() && !Game.playing);
        // The tutorial opened from the pause screen sits above it, so the next press closes only
        // the tutorial.
        game.tap("text \"HOW TO PLAY\"");
        game.waitFor(0.5f);
        back(); // the tutorial over the pause screen, then the pause screen
        assertTrue(!ConnectPuzzlePopup.instance.P() && PauseScreen.instance.P());
        back();
        assertTrue(!PauseScreen.instance.P() && Game.playing);
    }

    @Test
    public void c_yesOnTheQuitPromptEndsTheProgram() throws Exception {
        // The child uses the same Java home, the compiled classes and a fresh temp prefs folder,
        // so no saved state is carried over; stderr is merged so one reader sees all output.
        Process program = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "-Dgdx.prefs.dir=" + Files.createTempDirectory("prefs"), "-cp", "target/classes", "com.game.DesktopLauncher")
                .redirectErrorStream(true).start();
        Writer in = new OutputStreamWriter(program.getOutputStream(), UTF_8);
        BufferedReader out = new BufferedReader(new InputStreamReader(program.getInputStream(), UTF_8));
        // An unknown command is reported after the look's lines: it marks their end.
        in.write("wait 2\nkey 111\nwait 1\nlook\nend\n");
        in.flush();
        String yes = null;
        for (String line = out.readLine(); line != null && !line.startsWith("Unknown command"); line = out.readLine()) {
            if (line.startsWith("text \"YES\"")) yes = line;
        }
        // A look line reads as text, "YES", x, y, width, height, and the tap goes to the centre:
        // "text "YES" 500 300 80 40" gives tap 540 320.
        String[] w = yes.split(" ");
        in.write("tap " + (Float.parseFloat(w[2]) + Float.parseFloat(w[4]) / 2) + " " + (Float.parseFloat(w[3]) + Float.parseFloat(w[5]) / 2)
                + "\nwait 1\nlook\nend\n");
        // Closing the input ends the commands; the loop below then reads until the process closes
        // its output.
        in.close();
        String rest = out.lines().collect(Collectors.joining("\n"));
        assertTrue(program.waitFor(60, TimeUnit.SECONDS));
        assertEquals(0, program.exitValue());
        // No output after the tap means the later wait and look never ran, so the program was
        // already gone.
        assertEquals("", rest);
    }
}
