/*
 * Starts a game through the driver, lets two seconds of play pass, then checks that the main menu
 * shows the logo, the PLAY and LEVEL texts and two icons.
 */
package e.core;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MainGameTest {
    @Test
    public void startsOnTheMainMenuWithTheLoadedStrings() {
        GameDriver game = new GameDriver();
        game.waitFor(2);
        assertTrue(game.shows("image logo"));
        assertTrue(game.shows("text \"PLAY\""));
        assertTrue(game.shows("text \"LEVEL\""));
        assertTrue(game.shows("image icon_Rate"));
        assertTrue(game.shows("image icon_Lang"));
    }
}
