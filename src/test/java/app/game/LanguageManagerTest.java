package app.game;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.backends.shared.AppCore;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;

import java.nio.file.Files;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

public class LanguageManagerTest {
    /**
     * The order matters: findMatchingLocale falls back to the first code, and updateRegionalLocale
     * rewrites slots 0 and 1, the English and Portuguese entries.
     */
    static final String[] CODES = {"en_US", "pt_BR", "vi_VN", "in_ID", "th_TH", "ru_RU"};

    /**
     * This runs once per class, so every test shares one preferences folder and saved values carry
     * from one start to the next.
     */
    @BeforeClass
    public static void preferences() throws Exception {
        // ActorUtils opens its preferences through Gdx.app: a backend with a fresh folder, not started.
        Gdx.app = new AppCore(Application.ApplicationType.Desktop, null, null, Files.createTempDirectory("prefs").toFile(), 1280, 720);
    }

    @Test
    public void findMatchingLocaleTakesTheSameCodeThenTheSameLanguageThenTheFirst() {
        assertEquals("pt_BR", LanguageManager.findMatchingLocale(CODES, "pt_BR"));
        // pt_PT is not listed, so the code with the same language, pt_BR, wins.
        assertEquals("pt_BR", LanguageManager.findMatchingLocale(CODES, "pt_PT"));
        // No French code is listed, so the first code is the fallback.
        assertEquals("en_US", LanguageManager.findMatchingLocale(CODES, "fr_FR"));
    }

    /** updateRegionalLocale as a start of the program runs it; gives [saved locale, localeCodes[0], localeCodes[1]]. */
    static String start(String saved, String machine) {
        // This is reset from a clone on every call, so a variant swapped in by an earlier start
        // does not carry over and CODES itself is never altered.
        LanguageManager.localeCodes = CODES.clone();
        ActorUtils.saveString(LanguageManager.localeKey, saved);
        LanguageManager.updateRegionalLocale(machine);
        return Arrays.asList(ActorUtils.getString(LanguageManager.localeKey, ""),
                LanguageManager.localeCodes[0], LanguageManager.localeCodes[1]).toString();
    }

    @Test
    public void updateRegionalLocaleSwapsInTheBritishAndPortugueseVariants() {
        // A British or Portuguese machine lists its variant, and a saved default of that language follows it.
        assertEquals("[en_GB, en_GB, pt_BR]", start("en_US", "en_GB"));
        // The Portuguese variant goes in slot 1, and English stays en_US.
        assertEquals("[pt_PT, en_US, pt_PT]", start("pt_BR", "pt_PT"));
        // Another saved language stays; a first start (nothing saved) only lists the variant.
        assertEquals("[vi_VN, en_GB, pt_BR]", start("vi_VN", "en_GB"));
        assertEquals("[, en_US, pt_PT]", start("", "pt_PT"));
        // Back on another machine, a saved variant returns to the listed code.
        assertEquals("[en_US, en_US, pt_BR]", start("en_GB", "en_US"));
        // fr_FR has no variant, so the saved pt_PT goes back to the listed pt_BR.
        assertEquals("[pt_BR, en_US, pt_BR]", start("pt_PT", "fr_FR"));
    }
}
