/*
 * Runs one round of the matching game: startLevel loads the level, marks free actors, starts a
 * countdown and checks for moves, and later calls come from the timer, finishRound and the shuffle
 * paths. The level data, the actor list, and the playing, hint and input flags are static and
 * shared with Board and the screens. Setting playing to false pauses the countdown without
 * removing it. When no free equal pair exists, checkMatches either queues the lose dialog or
 * reorders types and checks again a frame later.
 */
package app.match;

import e.b.a.u.b_2;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;
import e.b.a.y.a.e_2;
import e.b.a.z.q;
import e.platform.Platform;

import app.game.ActorUtils;
import app.game.GameSound;
import app.game.Screen;
import app.game.WidgetFactory;
import app.level.LevelMap;
import app.level.TileActor;
import app.popup.AdPanel;
import app.popup.GameScreen;
import app.popup.VictoryScreen;

import game.level.GameApp;
import game.level.LevelManager;
import game.level.MergeController;

import game.effects.JsonFiles;

import java.util.ArrayList;

public class Game {
    public static Game instance;

    /**
     * Five minutes in seconds; timeLeft divided by this drives the progress bar.
     */
    public static float maxTime = 60f * 5;
    public static float timeLeft = 60f * 5;
    public static q level;

    public static ArrayList<TileActor> tiles = new ArrayList<>();
    public static boolean hintMode = false;
    public static boolean playing = false;
    public static boolean inputEnabled = false;


    public Game() {
        instance = this;
        new TileGroups();
        GameScreen.hudGroup.y0(LevelMap.root);

    }

    private void checkDeadlock() {
        //End the level as lost when fewer than two tiles are selectable
        int countFreeTile = 0;
        // An empty list does nothing here, because finishRound already ends that case as a win.
        // isSelected reflects the last updateTiles pass, which selects exactly the free actors.
        if (Game.tiles.size() > 0) {
            for (TileActor actor : Game.tiles)
                if (actor.isSelected()) countFreeTile++;
            if (countFreeTile >= 2) return;
            else endLevel(false);
        }
    }

    private void showLoseDelayed() {
        showLoseDialog();
    }

    private void retryCheck() {
        checkMatches();
    }

    public void finishRound(boolean timeUp) {

        if (tiles.size() == 0) {
            playing = false;
            endLevel(true);
            return;
        }

        GameScreen.hudGroup.o();
        if (!timeUp) {
            //tiles on two or more positions: check for a deadlock later
            if (Game.tiles.size() > 12) return;
            Array<Vector2> ids = new Array<>();
            for (TileActor actor : Game.tiles) {
                Vector2 id = new Vector2(actor.tile.posX, actor.tile.posY);
                // Vector2 is compared by value, so tiles stacked on one (x,y) count once. For
                // example, four tiles all at (4,6) on different layers give one position, fall
                // through to endLevel(false), and lose the level.
                if (!ids.contains(id, false)) ids.b(id);
                if (ids.c >= 2) {
                    // Once a second distinct position is found, the deadlock check is queued for 1
                    // s later and the loop stops.
                    GameScreen.hudGroup.addAction(Actions.delay(1.0f, Actions.run(() -> checkDeadlock())));
                    return;
                }
            }
        }
        endLevel(false);
    }

    public void checkMatches() {

        int matchCount = 0;
        // Ordered pairs are walked, so each matching pair counts twice, and the first pair found
        // has the lowest i, then the lowest j.
        for (int i = 0; i < Game.tiles.size(); i++)
            for (int j = 0; j < Game.tiles.size(); j++) {
                if (i == j) continue;
                TileActor first = Game.tiles.get(i);
                TileActor second = Game.tiles.get(j);
                if (first.tile != second.tile && first.tile.type == second.tile.type)
                    if (isTileFree(first) && isTileFree(second)) {
                        // In hint mode the first free equal pair is shown and handed to the merge
                        // controller, and no stall handling follows.
                        if (hintMode) {
                            first.shake();
                            second.shake();
                            GameScreen.instance.launchRockets(first, second);
                            MergeController.instance.finishMerge(first, second);
                            return;
                        }
                        matchCount++;
                    }
            }

        // The outOfMove flag keeps this branch from queuing the lose dialog twice; endLevel clears
        // it on a loss, and so does a successful shuffle.
        if (LevelManager.mode == LevelManager.GameMode.mode1
            && tiles.size() > 2 && matchCount <= 0 && !AdPanel.outOfMove) {
            playing = false;
            AdPanel.outOfMove = true;

            JsonFiles.runAfterDelay(1f, () -> showLoseDelayed());
            return;
        }
        // A match after one or more stalled shuffles resets the counter and redraws the actors; a
        // match with no earlier stall changes nothing.
        if (matchCount > 0 && stalls > 0) {
            stalls = 0;
            refreshTiles();
            AdPanel.outOfMove = false;
        } else if (matchCount <= 0) {
            stalls++;
            MergeController.instance.clearSelection();
            Board.instance.shuffleValues();

            GameScreen.effectGroup.o();
            GameScreen.effectGroup.addAction(Actions.delay(0.02f, Actions.run(() -> retryCheck())));
        }
    }

    public void cancelHint(TileActor first, TileActor second) {
        if (!hintMode) return;
        hintMode = false;
        first.zeroScale();
        second.zeroScale();
    }

    /**
     * playing must be true before updateTiles, which returns early otherwise, and input is only
     * enabled by a delayed action 1.5 s after the start.
     */
    public void startLevel(int levelID) {
        GameScreen.instance.startLevel();
        tiles.clear();
        level = LevelLoader.loadLevel(levelID);
        new LevelMap();
        playing = true;
        inputEnabled = false;
        updateTiles();

        startTimer();
        finishRound(false);

        GameScreen.hudGroup.o();
        float waitTime = 1.5f;
        GameScreen.hudGroup.addAction(Actions.delay(waitTime, Actions.run(() -> inputEnabled = true)));
    }

    public void showLoseDialog() {
        inputEnabled = false;

        float dW = 700;
        float dH = 500;

        e_2 dialog = new e_2();
        GameScreen.uiGroup.y0(dialog);

        dialog.k0(dW, dH);
        dialog.g0(Screen.designWidth / 2, Screen.designHeight / 2, 1);

        dialog.d0(4);

        WidgetFactory.createTextButtonAt("OUT OF MOVE", b_2.a, 2f, 0, 0, 12, dialog.I(), dialog.y(), dialog);

        GameSound.playSound("sfx_lose");
        // The dialog fades in over 0.3 s, and then the following action builds a second panel that
        // grows to twice its size while fading out over 0.8 s.
        dialog.addAction(Actions.sequence(
            Actions.fadeOut(0),
            Actions.parallel(Actions.scaleTo(1.0f, 1.0f, 0.3f), Actions.fadeIn(0.3f)),
            new Action() {

                private void finish(e_2 dialog, boolean isWatchAd) {
                    dialog.W();
                    if (isWatchAd) {
                        GameApp.openRewardScreen();
                    } else {
                        Game.this.endLevel(false);
                    }
                }


                private void showRewardAd(final e_2 dialog, final e_2 btn) {

                    // If a reward is ready, the reward screen opens after 0.8 s; otherwise the
                    // level ends as lost after 0.4 s.
                    boolean success = Platform.instance.isRewardReady();
                    final boolean isWatchAd = success;


                    float showDuration = isWatchAd ? 0.8f : 0.4f;
                    JsonFiles.runAfterDelay(showDuration, () -> finish(dialog, isWatchAd));

                    btn.W();

                }

                @Override
                public boolean a(float delta) {
                    e_2 btn = new e_2();
                    GameScreen.uiGroup.y0(btn);
                    btn.k0(dW, dH);
                    btn.g0(Screen.designWidth / 2, Screen.designHeight / 2, 1);
                    btn.d0(1);
                    WidgetFactory.createTextButtonAt("OUT OF MOVE", b_2.a, 2f, 0, 0, 12, btn.I(), btn.y(), btn);

                    btn.addAction(Actions.sequence(
                        Actions.parallel(Actions.scaleTo(2, 2, 0.8f), Actions.fadeOut(0.8f)),
                        Actions.run(() -> showRewardAd(dialog, btn))));
                    return true;

                }
            }));
    }

    public void refreshTiles() {
        GameSound.playSound("sfx_makenew");
        for (TileActor actor : tiles) {
            actor.refresh();
        }
    }

    public void requestHint() {
        GameSound.playSound("sfx_hint");
        hintMode = true;
        checkMatches();
    }

    public void endLevel(boolean finished) {

        // The platform receives a 1-based level number.
        if (finished) Platform.instance.levelCompleted(LevelManager.currentLevel + 1);
        else Platform.instance.levelFailed(LevelManager.currentLevel + 1);
        if (!finished) AdPanel.outOfMove = false;
        LevelMap.root.o();

        playing = false;
        VictoryScreen.instance.showResult((finished));
        // The level index only advances on a win, after the result screen is shown.
        if (finished) LevelManager.advanceLevel();
    }

    public void resumeShuffle() {
        // playing must be set again first, or the paused countdown would stay stopped.
        playing = true;
        MergeController.instance.clearSelection();
        Board.instance.shuffleUntilPlayable();
    }

    public void updateTiles() {

        if (!playing) return;

        // Counts how often the layer changes along the list: layers 0,0,1,1,2 give 2.
        int currentLayer = 0;
        for (TileActor actor : tiles) {
            if (currentLayer != actor.tile.posLayer) {
                currentLayer++;
            }
        }
        TileActor.currentLevel = currentLayer;

        for (TileActor actor : tiles) {
            if (isTileFree(actor)) actor.select();
            else actor.deselect();
        }
        if (tiles.size() > 2) checkMatches();
    }

    public void startTimer() {
        timeLeft = maxTime;
        LevelMap.root.o();
        LevelMap.root.addAction(new Action() {
            @Override
            public boolean a(float delta) {

                // While not playing, the action stays attached but time does not run down.
                if (!Game.playing) return false;

                // At zero the round ends as timed out and the action finishes; timeLeft may dip
                // slightly below zero first. Midway, 150 s left of 300 reports 0.5.
                if (timeLeft <= 0) {
                    finishRound(true);
                    return true;
                }
                timeLeft -= delta;
                GameScreen.instance.setProgress(timeLeft / maxTime);
                return false;
            }
        });

    }

    /**
     * Counts consecutive checkMatches calls that found no pair and shuffled; it is reset once a
     * pair is found again.
     */
    public int stalls = 0;


    public boolean isTileFree(TileActor t) {
        return Board.instance.isFree(t.tile);
    }
}
