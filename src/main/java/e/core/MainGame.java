package e.core;

import com.badlogic.gdx.ApplicationListener;

import app.game.AssetLoader;
import app.game.LanguageManager;
import app.game.Screen;
import game.level.GameApp;

/**
 * The ApplicationListener: builds the stage, loads the assets and starts the game once music and
 * sounds have loaded.
 */
public class MainGame implements ApplicationListener {
    public static MainGame instance;
    /**
     * Only ConnectPuzzlePopup.reveal sets it (false); nothing reads it.
     */
    public boolean enabled = true;

    public MainGame() {
        // Each constructor call overwrites this, so it holds the most recently built game.
        instance = this;
    }

    @Override
    public void create() {
        new Screen();
        new AssetLoader();
        new LanguageManager();
        // GameApp is built only once the assets report ready, never directly in create.
        AssetLoader.setReadyCallback(() -> new GameApp());
    }

    @Override
    public void render() {
        AssetLoader.updateLoading();
        // setStageColor acts the stage and act draws it, whatever their names say.
        Screen.setStageColor();
        Screen.act();
        // Until the ready callback has built a GameApp, back-key handling is skipped.
        if (GameApp.instance != null)
            GameApp.handleBackKey();
    }

    @Override
    public void resize(int width, int height) {
        Screen.resizeStage(width, height);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
    }
}
