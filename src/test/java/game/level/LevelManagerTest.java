package game.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.match.Game;
import app.match.LevelLoader;
import e.core.GameDriver;

import java.util.Locale;

import org.junit.Test;

public class LevelManagerTest {
    @Test
    public void levelsStayWithinTheLoadedOnesAndTheHighestOnlyGoesUp() {
        // With levelMax=3 saved beforehand, PLAY starts index 3, shown as LEVEL 4, without the
        // tutorial.
        GameDriver game = new GameDriver(Locale.US, "levelMax=3");
        // The index of the last level.
        int last = LevelLoader.levelCount() - 1;
        game.tap("text \"PLAY\"");
        game.waitFor(1);
        assertTrue(LevelManager.currentLevel == 3 && Game.playing && game.shows("text \"LEVEL 4\"") && !game.shows("text \"HOW TO PLAY\""));
        // A win below the highest level leaves the highest, saved or not, alone.
        LevelManager.setLevel(1);
        LevelManager.advanceLevel();
        assertTrue(LevelManager.currentLevel == 2 && LevelManager.maxLevel == 3 && game.prefs().contains("levelMax=3"));
        // Past the last level a start takes the last.
        LevelManager.setLevel(last + 5);
        assertEquals(last, LevelManager.currentLevel);
        game.waitFor(1);
        assertTrue(game.shows("text \"LEVEL " + (last + 1) + "\""));
        // Winning the one before the last unlocks the last; winning the last unlocks nothing further.
        LevelManager.setLevel(last - 1);
        LevelManager.advanceLevel();
        assertTrue(LevelManager.currentLevel == last && LevelManager.maxLevel == last && game.prefs().contains("levelMax=" + last));
        LevelManager.advanceLevel();
        // Advancing past the last level leaves currentLevel one beyond it while maxLevel stays at
        // last.
        assertTrue(LevelManager.currentLevel == last + 1 && LevelManager.maxLevel == last);
        // NEXT LEVEL after the last plays the last again; REPLAY after a win the level won.
        LevelManager.reloadLevel();
        assertEquals(last, LevelManager.currentLevel);
        LevelManager.advanceLevel();
        // Passing true retries the level just won rather than the one after it.
        LevelManager.retryLevel(true);
        assertEquals(last, LevelManager.currentLevel);
    }
}
