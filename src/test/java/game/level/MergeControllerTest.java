/*
 * Swaps Platform.instance so the remote value id_destroy reads 1, then starts at level index 2 by
 * saving levelMax=2 and tapping PLAY. The first test picks free pairs directly: a normal pair
 * moves apart by 200 and is removed with no parrot sound, while a pair retyped to 40 meets at one
 * point with one parrot sound. The second calls playComboSound in a row and checks that the
 * destroy sound number rises and stops at 6.
 */
package game.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.level.TileActor;
import e.core.GameDriver;
import e.core.PlayLevelTest;
import e.platform.Platform;

import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;

public class MergeControllerTest {
    static GameDriver game;

    @BeforeClass
    public static void start() {
        // This is set before the driver starts the game, so reads of id_destroy during the run get
        // 1; any other key gets its default.
        Platform.instance = new Platform() {
            @Override
            public int getRemoteInt(String key, int defaultValue) {
                return key.equals("id_destroy") ? 1 : defaultValue;
            }
        };
        game = new GameDriver(Locale.US, "levelMax=2");
        game.tap("text \"PLAY\"");
        game.waitFor(2);
    }

    /**
     * Both parrot sounds are summed, so the check holds whichever one plays.
     */
    static int parrots() {
        return game.soundPlays("parrot1") + game.soundPlays("parrot2");
    }

    static void pick(TileActor[] pair) {
        MergeController.instance.onActorSelected(pair[0]);
        MergeController.instance.onActorSelected(pair[1]);
    }

    @Test
    public void pairsTakeTheRemoteDestroyAnimationAndSpecialTilesSlideTogetherWithAParrot() {
        TileActor[] pair = PlayLevelTest.freePair();
        float apart = Math.abs(pair[0].getX() - pair[1].getX());
        int parrots = parrots();
        pick(pair);
        // destroy_1: the tiles first back away from each other.
        game.waitFor(0.3f);
        // 0.3 s after the pick the gap has grown by 200, within 2 units.
        assertEquals(apart + 200, Math.abs(pair[0].getX() - pair[1].getX()), 2);
        game.waitFor(0.7f);
        assertTrue(pair[0].getParent() == null && pair[1].getParent() == null && parrots() == parrots);
        TileActor[] special = PlayLevelTest.freePair();
        // Both tiles get the same new type, so they still form a pair.
        special[0].tile.type = special[1].tile.type = 40;
        pick(special);
        game.waitFor(0.3f);
        assertTrue(special[0].getX() == special[1].getX() && special[0].getY() == special[1].getY() && parrots() == parrots + 1);
        game.waitFor(0.7f);
        assertTrue(special[0].getParent() == null && special[1].getParent() == null);
    }

    @Test
    public void matchesInQuickSuccessionRaiseTheComboSoundUpToSix() {
        // Waits more than a second so any combo left from earlier matches has ended.
        game.waitFor(1.5f);
        int[] before = new int[7];
        for (int n = 1; n <= 6; n++) before[n] = game.soundPlays("sfx_destroy" + n);
        for (int i = 0; i < 7; i++) MergeController.instance.playComboSound();
        // Seven calls play destroy1 to destroy6 once each, and the seventh plays destroy6 again,
        // so 6 gains 2.
        for (int n = 1; n <= 6; n++) assertEquals(before[n] + (n == 6 ? 2 : 1), game.soundPlays("sfx_destroy" + n));
        // A second without a match ends the combo.
        game.waitFor(1.5f);
        MergeController.instance.playComboSound();
        // After the break the next call starts over at destroy1, its second play here.
        assertEquals(before[1] + 2, game.soundPlays("sfx_destroy1"));
    }
}
