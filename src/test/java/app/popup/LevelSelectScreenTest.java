/*
 * Opens level select with levels up to 10 unlocked and stars saved for levels 0, 1 and 4. It
 * checks the buttons, the star total, the locks, the scroll position, going back to the menu, and
 * starting an unlocked level.
 */
package app.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.level.LevelButton;
import app.match.Game;
import app.match.LevelLoader;
import game.level.LevelManager;

import e.core.GameDriver;

import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;

public class LevelSelectScreenTest {
    static long starsShown(LevelButton button) {
        return Arrays.stream(button.stars).filter(star -> star.isVisible()).count();
    }

    @Test
    public void levelSelectShowsLocksAndStarsScrollsAndStartsUnlockedLevels() {
        // With levelMax=10, button 10 has no lock, and the saved stars 3 + 2 + 1 make the 6 in the
        // total.
        GameDriver game = new GameDriver(Locale.US, "levelMax=10", "num_star_level0=3", "num_star_level1=2", "num_star_level4=1");
        int last = LevelLoader.levelCount() - 1;
        game.tap("text \"LEVEL\"");
        game.waitFor(1);
        LevelSelectScreen screen = LevelSelectScreen.instance;
        assertTrue(screen.P() && !MainMenuScreen.instance.P());
        assertEquals(last + 1, screen.levelButtons.length);
        // The total shows earned stars over three per level, so with levelCount levels the text is
        // "6/" followed by 3 * levelCount.
        assertTrue(game.shows("text \"6/" + 3 * (last + 1) + "\""));
        assertEquals(Arrays.asList(3L, 2L, 0L, 1L), Arrays.asList(starsShown(screen.levelButtons[0]),
                starsShown(screen.levelButtons[1]), starsShown(screen.levelButtons[2]), starsShown(screen.levelButtons[4])));
        LevelButton locked = screen.levelButtons[last];
        assertTrue(locked.lockIcon.isVisible() && !locked.levelLabel.isVisible() && !screen.levelButtons[10].lockIcon.isVisible());
        // The list is scrolled further down for a higher unlocked level.
        float scrolled = screen.levelButtonsGroup.L();
        LevelManager.maxLevel = 0;
        // reveal reads LevelManager.maxLevel again, so lowering it and revealing once more is
        // enough to move the list; the value is put back to 10 just after.
        screen.reveal();
        assertTrue(screen.levelButtonsGroup.L() < scrolled);
        LevelManager.maxLevel = 10;

        // Tapping a lock starts nothing: the screen stays open and no level plays.
        game.tap("image iconLock");
        game.waitFor(1);
        assertTrue(screen.P() && !Game.playing);
        game.tap("image iconBack");
        game.waitFor(1);
        assertTrue(!screen.P() && MainMenuScreen.instance.P());
        game.tap("text \"LEVEL\"");
        game.waitFor(1);
        // Buttons are labelled from 1, so "2" starts level index 1, which is shown as LEVEL 2.
        game.tap("text \"2\"");
        game.waitFor(1);
        assertTrue(!screen.P() && Game.playing && LevelManager.currentLevel == 1 && game.shows("text \"LEVEL 2\""));

        // With every level unlocked, the total still counts the stars of each level.
        LevelSelectScreen.starsEarned = 0;
        LevelManager.maxLevel = last;
        for (int level : new int[] {0, 1, 4}) new LevelButton(level);
        assertEquals(6, LevelSelectScreen.starsEarned);
    }
}
