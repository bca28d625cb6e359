package app.match;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.ads.Ads;
import app.popup.AdPanel;
import app.popup.VictoryScreen;
import e.core.GameDriver;
import e.core.PlayLevelTest;
import e.platform.Platform;
import game.level.LevelManager;

import java.util.Arrays;
import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;

/** Plays small levels that the remote config hands in for level 2, the way LevelLoader takes them. */
public class GameTest {
    /**
     * This is shared by all tests, since the game can start only once per JVM.
     */
    static GameDriver game;
    static String remoteLevel;

    /** One row: 5, 1, 2, 1, 2, 5; once the free 5s are gone, the free 1 and 2 make no pair. */
    static final String STALL = layer(0, 0, 5, 2, 0, 1, 4, 0, 2, 6, 0, 1, 8, 0, 2, 10, 0, 5);

    @BeforeClass
    public static void start() {
        // This is installed before the game starts. With remoteLevel null, every key returns its
        // default, so level 2 is the built-in one.
        Platform.instance = new Platform() {
            @Override
            public String getRemoteString(String key, String defaultValue) {
                return remoteLevel != null && key.equals("remote_mode2_level2") ? remoteLevel : defaultValue;
            }
        };
        game = new GameDriver(Locale.US, "levelMax=1");
        game.tap("text \"PLAY\"");
    }

    /** A layer of an 11 x 3 grid (Width 6, Height 2) with the given {x, y, type} triples. */
    static String layer(int... xyType) {
        // There are 33 cells: 2 * 6 - 1 = 11 columns of 2 * 2 - 1 = 3, indexed x * 3 + y.
        String[] cells = new String[33];
        Arrays.fill(cells, "0");
        for (int i = 0; i < xyType.length; i += 3) cells[xyType[i] * 3 + xyType[i + 1]] = "" + xyType[i + 2];
        return String.join(",", cells);
    }

    /** Plays level 2 made of these layers up to where no free pair is left or play stops. */
    static void playOut(String... layers) {
        // An end screen left by the previous play is hidden before the next level starts.
        if (VictoryScreen.instance.P()) VictoryScreen.instance.hidePopup();
        // The layers are joined into the JSON string array that the remote key returns.
        remoteLevel = "{Width: 6, Height: 2, Couple: 2, Layers: [\"" + String.join("\", \"", layers) + "\"]}";
        // Index 1 is level 2, the level whose remote key the Platform above answers.
        LevelManager.setLevel(1);
        game.waitFor(2);
        PlayLevelTest.pickPairs(game);
    }

    static boolean lost() {
        return !Game.playing && VictoryScreen.instance.P() && !VictoryScreen.instance.victory;
    }

    @Test
    public void aStallWithAnAdReadyOffersTheAdPanelWhereOnlyARewardedVideoPlaysOn() {
        // With a reward ready, a stall opens the ad panel instead of the loss screen.
        Platform.instance.rewardReady = true;
        for (String choice : new String[] {"text \"SECOND CHANCE\"", "rewarded", "text \"NO\"", "image icon_Quit"}) {
            // Only the "rewarded" run lets the video finish. The other three choices each end in a
            // loss.
            Ads.instance.rewarded = choice.equals("rewarded");
            playOut(STALL);
            assertTrue(!Game.playing && Game.tiles.size() == 4 && AdPanel.outOfMove);
            game.waitFor(4);
            assertTrue(AdPanel.instance.P() && game.shows("text \"WATCH THE VIDEO FOR A SECOND CHANCE?\"") && !VictoryScreen.instance.P());
            // The rewarded run still taps SECOND CHANCE, so the ad's result decides the outcome,
            // not the button.
            game.tap(Ads.instance.rewarded ? "text \"SECOND CHANCE\"" : choice);
            game.waitFor(2);
            assertFalse(choice, AdPanel.instance.P() || AdPanel.outOfMove);
            if (Ads.instance.rewarded)
                assertTrue(Game.playing && !VictoryScreen.instance.P() && PlayLevelTest.freePair() != null && Game.tiles.size() == 4);
            else
                assertTrue(choice, lost());
        }
        // These are reset so that later tests in this JVM see no ready reward.
        Platform.instance.rewardReady = false;
        Ads.instance.rewarded = false;
    }

    @Test
    public void theDeadlockCheckEndsTheLevelWhenFewerThanTwoTilesCanBePicked() {
        // The last pair stacked on one spot: lost at once.
        playOut(layer(0, 0, 5, 4, 0, 7, 10, 0, 5), layer(4, 0, 7));
        // With the 7s on one cell, play stops before any wait, and the loss screen follows a
        // second later.
        assertTrue(Game.tiles.size() == 2 && !Game.playing && !VictoryScreen.instance.victory);
        game.waitFor(1);
        assertTrue(lost());
        // The last pair on two spots, one covering the other: lost by the check a second later.
        playOut(layer(0, 0, 5, 4, 0, 7, 10, 0, 5), layer(5, 1, 7));
        // Play is still on here, until the deadlock check runs.
        assertTrue(Game.tiles.size() == 2 && Game.playing);
        game.waitFor(2);
        assertTrue(lost());
    }
}
