/*
 * Plays levels 1 to 4 through one GameDriver, checking the tutorial, picking, winning, hints and
 * swaps, the timer and losing. Tiles are picked either by a driver tap or by calling
 * MergeController directly with the pair freePair finds, so no screen coordinates are needed. Each
 * test reads the game's static state (Game.tiles, Game.playing, the screens' instances) and also
 * reads the driver's look lines, sound play counts and saved prefs. Counts are taken before an
 * action and compared after it, so plays from earlier tests do not matter.
 */
package e.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.game.ActorUtils;
import app.level.LevelMap;
import app.level.RocketGroup;
import app.level.TileActor;
import app.match.Board;
import app.match.Game;
import app.popup.GameScreen;
import app.popup.LevelSelectScreen;
import app.popup.VictoryScreen;
import game.level.LevelManager;
import game.level.MergeController;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** Plays from the desktop start, one test a job, in order: each goes on from where the one before left the game. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PlayLevelTest {
    /**
     * Created once in start and never reset, so level, counters and saved prefs carry from test to
     * test.
     */
    static GameDriver game;

    @BeforeClass
    public static void start() {
        game = new GameDriver();
        game.waitFor(1);
    }

    /**
     * Filters the live Game.tiles in board order, so removed tiles drop out and the order matches
     * freePair.
     */
    static List<TileActor> tiles(int type) {
        return Game.tiles.stream().filter(t -> t.tile.type == type).collect(Collectors.toList());
    }

    /** The first free pair in board order, as the hint finds it; null when there is none. */
    public static TileActor[] freePair() {
        // Tries every ordered pair and returns at the first match, so the earliest tile in board
        // order that has a free partner wins; a != b keeps a tile from pairing with itself. With
        // free tiles [A(7), B(9), C(7)] it returns {A, C}.
        for (TileActor a : Game.tiles)
            for (TileActor b : Game.tiles)
                if (a != b && a.tile.type == b.tile.type && Board.instance.isFree(a.tile) && Board.instance.isFree(b.tile))
                    return new TileActor[] {a, b};
        return null;
    }

    /** Picks the first free pair, as a touch on each tile does, while play goes on and one is left. */
    public static void pickPairs(GameDriver game) {
        // Game.playing is tested first, so a win or a loss stops the picking; after each pair, 0.1
        // s of game time passes before the next search.
        for (TileActor[] pair; Game.playing && (pair = freePair()) != null; game.waitFor(0.1f)) {
            MergeController.instance.onActorSelected(pair[0]);
            MergeController.instance.onActorSelected(pair[1]);
        }
    }

    /**
     * The counter is the text of the button's child at index 2; t4 compares it with "1" and "0".
     */
    static String counter(e.b.a.y.a.e_2 button) {
        return ActorUtils.getActor(button, 2).getText().toString();
    }

    @Test
    public void t1_job1_playStartsTheHighestLevelAfterHowToPlayAndHighlightsFreeTiles() {
        game.tap("text \"PLAY\"");
        // The board drops in from above the screen.
        assertTrue(game.look().stream().anyMatch(l -> l.startsWith("image YELLOW_id") && Integer.parseInt(l.split(" ")[3]) > 720));
        // Right after PLAY the tutorial is shown, play has not begun, and the level index is 0,
        // which is drawn as "LEVEL 1".
        assertTrue(game.shows("text \"HOW TO PLAY\"") && !Game.playing && LevelManager.currentLevel == 0);
        game.waitFor(1);
        game.tap("text \"CLOSE\"");
        game.waitFor(1);
        assertTrue(Game.playing && game.shows("text \"LEVEL 1\"") && !game.shows("text \"HOW TO PLAY\""));
        // In an image line, field 3 is y; the YES tap in GameAppTest reads x, y, width and height
        // from fields 2 to 5.
        List<String> drawn = game.look().stream().filter(l -> l.startsWith("image YELLOW_id")).collect(Collectors.toList());
        assertEquals(6, drawn.size());
        assertTrue(drawn.stream().allMatch(l -> Integer.parseInt(l.split(" ")[3]) < 720));
        // The two middle tiles are blocked on both sides: they alone are not highlighted.
        for (TileActor t : Game.tiles) assertEquals(Board.instance.isFree(t.tile), t.image.getColor().red == 1f);
        // Only the two blocked tiles report isSelected() false, so the tests use it to tell
        // highlighted (free) tiles from blocked ones.
        assertEquals(2, Game.tiles.stream().filter(t -> !t.isSelected()).count());
    }

    @Test
    public void t2_job2_pickingFreeTilesOfOneTypeRemovesThePair() {
        // The blocked type-9 tile, the two type-28 tiles, and a free type-7 tile that is used to
        // switch the pick.
        TileActor blocked = tiles(9).stream().filter(t -> !t.isSelected()).findFirst().get();
        TileActor a = tiles(28).get(0), b = tiles(28).get(1), seven = tiles(7).stream().filter(t -> t.isSelected()).findFirst().get();
        int buzz = game.soundPlays("sfx_brickup");
        // A blocked tile buzzes and rotates but becomes no pick: firstSelected stays null.
        game.tap(blocked);
        assertEquals(buzz + 1, game.soundPlays("sfx_brickup"));
        assertNotEquals(0, blocked.getRotation(), 0.1f);
        assertNull(MergeController.instance.firstSelected);
        game.waitFor(0.5f);
        game.tap(a);
        // A free tile of another type replaces the pick (a, then seven, leaves seven); tapping a
        // again makes a the pick.
        game.tap(seven);
        assertSame(seven, MergeController.instance.firstSelected);
        game.tap(a);
        assertSame(a, MergeController.instance.firstSelected);
        int destroyed = game.soundPlays("sfx_destroy1");
        // b completes the pair: the destroy sound plays once, Game.tiles drops from 6 to 4 at
        // once, and every tile left is free.
        game.tap(b);
        assertEquals(destroyed + 1, game.soundPlays("sfx_destroy1"));
        assertEquals(4, Game.tiles.size());
        assertTrue(Game.tiles.stream().allMatch(t -> t.isSelected()));
        // The saved animation (destroy_3 by default) puts the pair on a carrier that flies off and is removed.
        game.waitFor(1);
        // One second on, both tiles share a parent that is not LevelMap.root; two seconds later
        // that parent itself is detached.
        assertTrue(a.getParent() != LevelMap.root && a.getParent() == b.getParent());
        game.waitFor(2);
        assertTrue(a.getParent().getParent() == null && !game.shows("image YELLOW_id28"));
    }

    @Test
    public void t3_job3_winningShowsAndSavesTheStarsAndUnlocksTheNextLevel() {
        // In t5 the third star is gone by 151 s, so waiting 160 s before winning gives 2 stars,
        // while the quick replay below gives 3.
        game.waitFor(160);
        pickPairs(game);
        game.waitFor(3);
        assertTrue(VictoryScreen.instance.victory && game.shows("image title_victory") && game.shows("text \"REPLAY\""));
        assertEquals(2, VictoryScreen.starCount);
        // levelMax=1 unlocks level index 1, and the stars are saved under the won level's index 0.
        assertTrue(game.prefs().contains("levelMax=1") && game.prefs().contains("num_star_level0=2"));
        assertEquals(2, Arrays.stream(LevelSelectScreen.instance.levelButtons[0].stars).filter(s -> s.isVisible()).count());
        assertTrue(LevelSelectScreen.instance.levelButtons[1].levelLabel.isVisible());
        game.tap("text \"REPLAY\"");
        game.waitFor(2);
        assertTrue(Game.playing && game.shows("text \"LEVEL 1\"") && Game.tiles.size() == 6);
        pickPairs(game);
        game.waitFor(3);
        // A 3-star win raises the saved stars to 3 and leaves REPLAY off the victory screen.
        assertTrue(VictoryScreen.starCount == 3 && !game.shows("text \"REPLAY\"") && game.prefs().contains("num_star_level0=3"));
        game.tap("text \"NEXT LEVEL\"");
        game.waitFor(2);
        // Level 2 has 8 tiles, and the victory screen no longer answers P().
        assertTrue(Game.playing && game.shows("text \"LEVEL 2\"") && Game.tiles.size() == 8 && !VictoryScreen.instance.P());
    }

    @Test
    public void t4_job5_hintsRemoveFreePairsAndTheSwapShufflesUntilOneIsFree() {
        // Each pass uses one hint, and left is the counter expected after it: 1, then 0.
        for (String left : new String[] {"1", "0"}) {
            // Taken before the tap, this is the pair the hint removes, since both pick the first
            // free pair in board order.
            TileActor[] pair = freePair();
            game.tap("image btHint");
            assertEquals(2, game.look().stream().filter(l -> l.startsWith("image rocket2")).count());
            // The pair leaves Game.tiles at once; its actors are detached only after the 1.5 s
            // wait.
            assertTrue(!Game.tiles.contains(pair[0]) && !Game.tiles.contains(pair[1]) && counter(GameScreen.instance.hintLabel).equals(left));
            game.waitFor(1.5f);
            assertTrue(pair[0].getParent() == null && pair[1].getParent() == null);
        }
        game.tap("image btHint");
        // With the counter at 0 the hint removes nothing: 8 tiles less two pairs leaves 4.
        assertTrue(Game.tiles.size() == 4 && counter(GameScreen.instance.hintLabel).equals("0"));
        // The sorted type list is kept so the swap can be shown to move tiles without changing
        // their types.
        String types = Game.tiles.stream().map(t -> t.tile.type).sorted().collect(Collectors.toList()).toString();
        int shuffles = game.soundPlays("sfx_makenew");
        game.tap("image btSwap");
        game.waitFor(1);
        assertTrue(shuffles + 1 == game.soundPlays("sfx_makenew") && freePair() != null && counter(GameScreen.instance.swapLabel).equals("0"));
        assertEquals(types, Game.tiles.stream().map(t -> t.tile.type).sorted().collect(Collectors.toList()).toString());
        // The trailing space keeps type 2 from matching an image such as YELLOW_id28.
        for (TileActor t : Game.tiles) assertTrue(game.shows("image YELLOW_id" + t.tile.type + " "));
        game.tap("image btSwap");
        game.waitFor(1);
        // With the swap counter at 0 the second tap plays no shuffle sound.
        assertTrue(shuffles + 1 == game.soundPlays("sfx_makenew") && counter(GameScreen.instance.swapLabel).equals("0"));
    }

    @Test
    public void t5_job6_theTimerBarAndItsMarkerRunDownAndTheStarsHide() {
        // Loads level index 2 directly; as t6 shows, this leaves the saved levelMax at 1.
        LevelManager.setLevel(2);
        game.waitFor(2);
        RocketGroup hud = GameScreen.instance.boardView;
        // Kept as the start value, so the movement over 149 s can be checked.
        float marker = hud.rocketTimer.J();
        game.waitFor(149);
        assertEquals(hud.rocket.fillWidth * Game.timeLeft / Game.maxTime, hud.rocket.I(), 0.5f);
        // The marker moves by fillWidth × 149 / maxTime; with a fillWidth of 400 and a maxTime of
        // 300 that is about 198.7, within 1.
        assertEquals(marker - hud.rocket.fillWidth * 149 / Game.maxTime, hud.rocketTimer.J(), 1);
        // 151 s into the level the third star is hidden; 75 s later the second is hidden too.
        assertTrue(hud.stars[0].isVisible() && hud.stars[1].isVisible() && !hud.stars[2].isVisible());
        game.waitFor(75);
        assertTrue(hud.stars[0].isVisible() && !hud.stars[1].isVisible());
    }

    @Test
    public void t6_job4_timeRunningOutOrAStallWithNoAdLosesTheLevel() {
        // 302 s after the level was set, time has run out: the level is lost and even the first
        // star is hidden.
        game.waitFor(76);
        assertTrue(!Game.playing && !VictoryScreen.instance.victory && !GameScreen.instance.boardView.stars[0].isVisible());
        game.waitFor(1);
        // A loss unlocks nothing, and the saved highest level is still 1.
        assertTrue(game.shows("image title_gameover") && game.prefs().contains("levelMax=1"));
        // Level 4 taken pair by pair in board order stalls with four tiles left, none of them a free pair.
        VictoryScreen.instance.hidePopup();
        LevelManager.setLevel(3);
        game.waitFor(2);
        pickPairs(game);
        assertTrue(!Game.playing && Game.tiles.size() == 4 && freePair() == null);
        game.waitFor(1.2f);
        // OUT OF MOVE is shown first; the game-over popup, without a victory, follows about 3 s
        // later.
        assertTrue(game.shows("text \"OUT OF MOVE\"") && !VictoryScreen.instance.P());
        game.waitFor(3);
        assertTrue(VictoryScreen.instance.P() && !VictoryScreen.instance.victory && game.shows("image title_gameover"));
    }
}
