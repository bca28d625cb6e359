/*
 * Sets up the game's screens and language and routes menu navigation. The constructor stores
 * itself in instance and runs init, which resolves the language first, builds the screens and the
 * main menu, then applies the locale and refreshes widget texts. Most static open methods build a
 * new popup or screen and reveal it; handleBackKey closes at most one open layer per key press.
 */
package game.level;

import com.badlogic.gdx.Gdx;

import app.game.ActorUtils;
import app.game.GameSound;
import app.game.LanguageManager;
import app.game.WidgetFactory;

import app.match.Game;

import app.popup.AdPanel;
import app.popup.ConnectPuzzlePopup;
import app.popup.GameScreen;
import app.popup.LanguagePopup;
import app.popup.LevelSelectScreen;
import app.popup.MainMenuScreen;
import app.popup.PauseScreen;
import app.popup.QuitPopup;
import app.popup.ReviewPopup;
import app.popup.VictoryScreen;

import java.util.Locale;

public class GameApp {
    public static GameApp instance;
    public String language = "";
    
    public GameApp() {
        GameApp.instance = this;
        this.init();
    }
	
	public final void init() {
		this.loadLanguage();
		final GameScreen gameScreen = new GameScreen();
		gameScreen.reveal();
		new VictoryScreen();
		new LevelSelectScreen();
		GameApp.openPauseScreen();
		LanguageManager.setLocale(this.language);
		WidgetFactory.refreshTexts();
	}
	
    public static void openRateScreen() {
        // The review popup shows only when maxLevel equals the remote rateLevel (default 10)
        // exactly, so it appears at one level, not at every later one.
        if (LevelManager.maxLevel == e.platform.Platform.instance.getRemoteInt("rateLevel", 10)) {
            new ReviewPopup().reveal();
        }
    }
	
    public final void loadLanguage() {
        // Device tag as language_country, e.g. en_US; a saved localeKey choice wins, and on first
        // run the best match from localeCodes is saved for later launches.
        final String s = Locale.getDefault().getLanguage() + "_" + Locale.getDefault().getCountry();
        LanguageManager.updateRegionalLocale(s);
        String locale = ActorUtils.getString(LanguageManager.localeKey, "");
        if (locale.equals("")) {
            locale = LanguageManager.findMatchingLocale(LanguageManager.localeCodes, s);
            ActorUtils.saveString(LanguageManager.localeKey, locale);
        }
        // Keeps only the part before the first underscore, e.g. pt_BR gives pt, while GameSound
        // gets the full tag.
        this.language = locale.split("_")[0];
        GameSound.setLanguage(locale);
    }
	
    public static void openLanguagePopup() {
        new LanguagePopup().reveal();
    }
	
    public static void openRewardScreen() {
        new AdPanel().reveal();
    }
	
    public static void openShopScreen() {
        new ConnectPuzzlePopup().reveal();
    }
	
    public static void openFailScreen() {
        new PauseScreen().reveal();
    }
	
    public static void hideCurrentScreen() {
        MainMenuScreen.instance.hideAndAdvance();
    }
	
    public static void openPauseScreen() {
        new MainMenuScreen().reveal();
    }

    public static void handleBackKey() {
        // 111 is the Escape key on desktop, 4 the Back key on mobile
        if (!Gdx.input.isKeyJustPressed(ActorUtils.isDesktop() ? 111 : 4)) {
            return;
        }
        // Checks run in a fixed priority and each handled case returns, so one press closes one
        // layer; the LevelSelectScreen and MainMenuScreen instances are used without a null check.
        if (LevelSelectScreen.instance.P()) {
            LevelSelectScreen.instance.hidePopup();
            GameApp.openPauseScreen();
            return;
        }
        if (LanguagePopup.instance != null && LanguagePopup.instance.P()) {
            LanguagePopup.instance.hideAndAdvance();
            return;
        }
        if (ConnectPuzzlePopup.instance != null && ConnectPuzzlePopup.instance.P()) {
            ConnectPuzzlePopup.instance.hideAndAdvance();
            return;
        }
        // During play the key opens PauseScreen rather than closing anything.
        if (Game.playing) {
            GameApp.openFailScreen();
            return;
        }
        if (PauseScreen.instance != null && PauseScreen.instance.P()) {
            PauseScreen.instance.hideAndAdvance();
            return;
        }
        // On the main menu each press requests an interstitial, then shows a new QuitPopup or
        // closes the one already open.
        if (MainMenuScreen.instance.P()) {
            app.ads.Ads.instance.showInterstitial();
            if (QuitPopup.current == null || !QuitPopup.current.P()) {
                new QuitPopup().reveal();
            }
            else {
                QuitPopup.current.hideAndAdvance();
                return;
            }
        }
    }
    
}
