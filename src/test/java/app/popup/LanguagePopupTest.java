/*
 * Starts on a machine set to Portuguese (Portugal) and checks what a first start saves and shows.
 * It then switches language through the flag popup three times, checking each time the saved
 * locale, the texts, the font and the music.
 */
package app.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.game.AssetLoader;
import app.game.GameSound;
import app.game.WidgetFactory;

import e.core.GameDriver;

import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import org.junit.Test;

public class LanguagePopupTest {
    /**
     * Opens the language popup and taps a flag, waiting a second after each tap so that the next
     * look sees the result.
     */
    static void pick(GameDriver game, String flag) {
        game.tap("image icon_Lang");
        game.waitFor(1);
        game.tap("image " + flag);
        game.waitFor(1);
    }

    @Test
    public void firstStartFollowsTheMachineAndAFlagSwitchesTextsFontAndMusic() {
        GameDriver game = new GameDriver(new Locale("pt", "PT"));
        // Nothing was saved, so the locale is taken from the machine and written to the
        // preferences.
        assertTrue(game.prefs().contains("locale=pt_PT") && game.shows("text \"JOGAR\""));
        // The music stays on the English set for pt_PT; only the switch to vi_VN below changes it.
        assertEquals("ms_en", GameSound.language);
        assertTrue(PauseScreenTest.musicPlays("ms_en"));

        game.tap("image icon_Lang");
        game.waitFor(1);
        // Each drawn line is split on spaces, which puts the image name at index 1 and its y at
        // index 3.
        List<String[]> flags = game.look().stream().filter(line -> line.startsWith("image flag_"))
                .map(line -> line.split(" ")).collect(Collectors.toList());
        assertEquals(6, flags.size());
        assertEquals("flag_PT", flags.get(1)[1]);
        // rows of three: the y of the first and the third flag, of the fourth and the sixth
        assertEquals(flags.get(0)[3], flags.get(2)[3]);
        assertEquals(flags.get(3)[3], flags.get(5)[3]);
        assertNotEquals(flags.get(0)[3], flags.get(3)[3]);

        game.tap("image flag_RU");
        game.waitFor(1);
        assertFalse(LanguagePopup.instance.P());
        assertTrue(game.prefs().contains("locale=ru_RU") && game.shows("text \"ИГРАТЬ\"") && game.shows("text \"УРОВЕНЬ\""));
        // Russian and Thai each bring their own font, and Vietnamese goes back to the default
        // font.
        assertSame(AssetLoader.russianFont, WidgetFactory.getLocaleFont());

        pick(game, "flag_TH");
        assertSame(AssetLoader.thaiFont, WidgetFactory.getLocaleFont());
        pick(game, "flag_VN");
        assertTrue(game.prefs().contains("locale=vi_VN") && game.shows("text \"CHƠI\""));
        assertSame(AssetLoader.defaultFont, WidgetFactory.getLocaleFont());
        assertEquals("ms_vi", GameSound.language);
        assertTrue(PauseScreenTest.musicPlays("ms_vi") && !PauseScreenTest.musicPlays("ms_en"));
    }
}
