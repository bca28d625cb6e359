/*
 * Wins level 10 to bring up the review prompt above the victory screen. NO closes only the prompt,
 * and YES is checked in a separate JVM because it ends the program.
 */
package app.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.match.Game;

import e.core.GameDriver;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class ReviewPopupTest {
    /** Wins level 10, after which the review prompt shows (rateLevel 10). */
    static GameDriver winLevelTen() {
        // With levelMax=9 saved, PLAY opens level 10, and endLevel(true) wins it without any play.
        GameDriver game = new GameDriver(Locale.US, "levelMax=9");
        game.tap("text \"PLAY\"");
        game.waitFor(2);
        Game.instance.endLevel(true);
        game.waitFor(1.5f);
        return game;
    }

    @Test
    public void noClosesTheReviewPrompt() {
        GameDriver game = winLevelTen();
        assertTrue(ReviewPopup.current.P() && VictoryScreen.instance.P());
        game.tap("text \"NO\"");
        game.waitFor(1);
        assertTrue(!ReviewPopup.current.P() && VictoryScreen.instance.P());
    }

    @Test
    public void yesEndsTheProgram() throws Exception {
        // Runs this class's main in a new JVM with the same java and classpath, sharing this
        // console, so ending that program leaves this test running.
        Process program = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
                System.getProperty("java.class.path"), ReviewPopupTest.class.getName()).inheritIO().start();
        // waitFor gives false on a timeout, and status 0 proves YES ended the program, since main
        // would otherwise exit with 3.
        assertTrue(program.waitFor(60, TimeUnit.SECONDS));
        assertEquals(0, program.exitValue());
    }

    /** yesEndsTheProgram's program: YES must end it with status 0 before it ends itself with 3. */
    public static void main(String[] args) {
        GameDriver game = winLevelTen();
        game.tap("text \"YES\"");
        game.waitFor(1);
        System.exit(3);
    }
}
