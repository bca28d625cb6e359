/*
 * Sets the victory flag and the time left directly and runs updateStars. More time left earns more
 * stars, and a loss earns none.
 */
package app.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.match.Game;
import e.core.GameDriver;
import game.level.LevelManager;

import org.junit.Test;

public class VictoryScreenTest {
    @Test
    public void aWinEarnsStarsByTheTimeLeftAndALossNone() {
        GameDriver game = new GameDriver();
        LevelManager.currentLevel = 1;
        VictoryScreen screen = VictoryScreen.instance;
        screen.victory = true;
        Game.timeLeft = 0.3f * Game.maxTime;
        screen.updateStars();
        game.waitFor(2);
        assertTrue(screen.starIcons[0].E() > 1 && screen.starIcons[1].E() > 1 && screen.starIcons[2].E() == 0);
        // Half of the max time left gives 3 stars, a quarter 2, a fifth 1 and none 0. The last
        // case is a loss with all the time left, which still gives 0.
        float[] left = {0.5f, 0.25f, 0.2f, 0, 1};
        int[] stars = {3, 2, 1, 0, 0};
        for (int i = 0; i < left.length; i++) {
            screen.victory = i < 4;
            Game.timeLeft = left[i] * Game.maxTime;
            screen.updateStars();
            assertEquals("time left " + left[i], stars[i], VictoryScreen.starCount);
        }
    }
}
