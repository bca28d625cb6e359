/*
 * Keeps the current and highest reached level index in static fields and starts levels through
 * Game. The constructor sets mode to mode1, restores maxLevel from the saved levelMax value and
 * creates a LevelLoader. advanceLevel only moves the counters and saves progress; starting a level
 * is left to setLevel and the methods that call it.
 */
package game.level;

import app.game.ActorUtils;
import app.game.AssetLoader;

import app.match.Game;
import app.match.LevelLoader;

public class LevelManager {
    public static LevelManager instance;
    public static GameMode mode;
    public static int currentLevel;
    public static int maxLevel;
    
    public LevelManager() {
        LevelManager.instance = this;
        LevelManager.mode = GameMode.values()[1];
        LevelManager.maxLevel = ActorUtils.getInt("levelMax", 0);
        new LevelLoader();
    }
    
    public static void setLevel(int currentLevel) {
        AssetLoader.loadPiecesAtlas();
        LevelManager.currentLevel = currentLevel;
        // Clamps only from above: e.g. 25 with 20 levels becomes 19, while a negative index is
        // passed on unchanged; the platform is told the 1-based number.
        if (currentLevel >= LevelLoader.levelCount()) {
            LevelManager.currentLevel = LevelLoader.levelCount() - 1;
        }
        
        if (LevelManager.mode == GameMode.mode0) {
            Game.instance.startLevel(LevelManager.currentLevel);
            } else {
            Game.instance.startLevel(LevelManager.currentLevel);
        }
        
        e.platform.Platform.instance.levelStarted(LevelManager.currentLevel + 1);
    }
    
    public static void reloadLevel() {
        setLevel(LevelManager.currentLevel);
    }
    
    public static void advanceLevel() {
        // Past the last level it returns with currentLevel one beyond the end; reaching a new
        // highest index saves it as levelMax.
        if (++LevelManager.currentLevel >= LevelLoader.levelCount()) {
            return;
        }
        
        if (LevelManager.currentLevel >= LevelManager.maxLevel) {
            LevelManager.maxLevel = LevelManager.currentLevel;
            ActorUtils.saveInt("levelMax", LevelManager.currentLevel);
            if (LevelManager.currentLevel == LevelLoader.levelCount() - 1) {
                LevelManager.currentLevel = LevelManager.maxLevel;
            }
        }
    }
    
    public static void loadMaxLevel() {
        setLevel(LevelManager.maxLevel);
        // Level index 0 also stops play and opens ConnectPuzzlePopup through openShopScreen.
        if (LevelManager.currentLevel == 0) {
            Game.playing = false;
            GameApp.openShopScreen();
        }
    }
    
    public static void retryLevel(boolean b) {
        setLevel(b ? (LevelManager.currentLevel - 1) : LevelManager.currentLevel);
    }
    
    public enum GameMode
    {
        mode0,
        mode1;
        
    }
}
