/*
 * Plays level 1 and goes through the pause screen's buttons in turn. Pause holds the timer and
 * resume lets it run again, restart refills it, and how-to-play opens the tutorial above the
 * pause. The audio icons flip and save their settings, and menu leaves the level.
 */
package app.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.game.AssetLoader;
import app.match.Game;

import com.badlogic.gdx.audio.Music;

import e.core.GameDriver;

import java.util.Locale;

import org.junit.Test;

public class PauseScreenTest {
    static boolean musicPlays(String name) {
        // Finds the path stored under this name in musicInfos and checks whether the Music object
        // obtained for that path is playing.
        return AssetLoader.manager.s(AssetLoader.musicInfos.get(name).value, Music.class).isPlaying();
    }

    @Test
    public void pauseResumesRestartsTeachesTogglesAudioAndGoesToTheMenu() {
        GameDriver game = new GameDriver(Locale.US, "music=true");
        game.tap("text \"PLAY\"");
        game.waitFor(2);
        game.tap("text \"CLOSE\""); // the first level opens the tutorial
        game.waitFor(1);
        game.tap("image btPause");
        game.waitFor(1);
        assertTrue(game.shows("text \"PAUSING\""));
        // The time left is read while paused, and after one more second of waiting it must be
        // exactly the same.
        float paused = Game.timeLeft;
        game.waitFor(1);
        assertEquals(paused, Game.timeLeft, 0);
        game.tap("text \"RESUME\"");
        game.waitFor(1);
        assertTrue(Game.timeLeft < paused);

        game.tap("image btPause");
        game.waitFor(1);
        game.tap("text \"RESTART\"");
        game.waitFor(0.5f);
        // Restart puts the timer back above the value read at the first pause and closes the pause
        // screen.
        assertTrue(Game.timeLeft > paused && Game.playing && !PauseScreen.instance.P());

        game.tap("image btPause");
        game.waitFor(1);
        game.tap("text \"HOW TO PLAY\"");
        game.waitFor(1);
        assertTrue(ConnectPuzzlePopup.instance.P());
        game.tap("text \"CLOSE\"");
        game.waitFor(1);
        assertTrue(PauseScreen.instance.P() && !Game.playing);

        // The music was turned off in an earlier run of the program; the sound is on.
        assertTrue(game.shows("image icon_MusicOff") && game.shows("image icon_SoundOn") && !musicPlays("ms_en"));
        game.tap("image icon_SoundOn");
        game.tap("image icon_MusicOff");
        game.waitFor(0.5f);
        assertTrue(game.shows("image icon_SoundOff") && game.shows("image icon_MusicOn") && musicPlays("ms_en"));
        // The saved values are the opposite of what the icons now show: sound=true with the
        // sound-off icon, and music=false with the music-on icon, as music=true goes with music
        // off below.
        assertTrue(game.prefs().contains("sound=true") && game.prefs().contains("music=false"));
        game.tap("image icon_MusicOn");
        game.waitFor(0.5f);
        assertTrue(game.shows("image icon_MusicOff") && game.prefs().contains("music=true") && !musicPlays("ms_en"));

        game.tap("image icon_Menu");
        game.waitFor(1);
        assertTrue(MainMenuScreen.instance.P() && !PauseScreen.instance.P() && !Game.playing);
        // Closing the tutorial of the next start plays on, with no pause screen open behind it.
        game.tap("text \"PLAY\"");
        game.waitFor(2);
        game.tap("text \"CLOSE\"");
        game.waitFor(1);
        assertTrue(Game.playing);
    }
}
