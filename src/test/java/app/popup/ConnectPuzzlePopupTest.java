package app.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.match.Game;
import game.level.GameApp;
import game.level.MergeController;
import game.level.MergeController.DestroyMode;

import e.core.GameDriver;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ConnectPuzzlePopupTest {
    static long tilesOnBoard(ConnectPuzzlePopup popup) {
        // Tiles detached from the popup stay in the list, so only descendants are counted.
        return popup.tiles.stream().filter(tile -> tile.isDescendantOf(popup)).count();
    }

    /** The tiles left on the board each time their number changes, over the seconds given. */
    static List<Long> watch(GameDriver game, float seconds, List<String> drawn) {
        List<Long> counts = new ArrayList<>();
        // Float steps of 0.1 drift, so the loop may run one step more or fewer than seconds * 10.
        for (float t = 0; t < seconds; t += 0.1f) {
            game.waitFor(0.1f);
            long count = tilesOnBoard(ConnectPuzzlePopup.instance);
            // Only changes are recorded, so a count held for several steps appears once.
            if (counts.isEmpty() || counts.get(counts.size() - 1) != count) counts.add(count);
            drawn.addAll(game.look());
        }
        return counts;
    }

    @Test
    public void theHandRemovesTheFourPairsAndTheBoardLoopsUntilClose() {
        GameDriver game = new GameDriver();
        // On a fresh start, PLAY opens the tutorial popup.
        game.tap("text \"PLAY\"");
        List<String> drawn = new ArrayList<>();
        // Every pair goes with the default destroy animation (remote "id_destroy" 3); then the board is rebuilt.
        assertEquals(List.of(8L, 6L, 4L, 2L, 0L, 8L), watch(game, 18, drawn));
        assertTrue(drawn.stream().anyMatch(line -> line.startsWith("image pressedHand")));
        assertTrue(drawn.stream().anyMatch(line -> line.startsWith("particle Ultramanchidaojv")));
        game.tap("text \"CLOSE\"");
        game.waitFor(1);
        // Closing the tutorial leaves the level playing.
        assertTrue(!ConnectPuzzlePopup.instance.P() && Game.playing);

        // Each destroy mode removes the pairs with its own animation, and its end moves the hand on to the next pair.
        String[] effects = {"particle destroy1", "particle destroy1", "particle destroy1", "particle topA"};
        for (DestroyMode mode : DestroyMode.values()) {
            // The mode is static and stays at the last value after the loop.
            MergeController.mode = mode;
            GameApp.openShopScreen();
            drawn.clear();
            assertEquals(mode.name(), List.of(8L, 6L, 4L), watch(game, 10, drawn).subList(0, 3));
            assertTrue(mode.name(), drawn.stream().anyMatch(line -> line.startsWith(effects[mode.ordinal()])));
            game.tap("text \"CLOSE\"");
            game.waitFor(0.5f);
        }
    }
}
