/*
 * Checks how WidgetFactory fits text into real Label actors that share one bitmap font from the
 * assets folder. It covers setTextWithFlag with its flag true and false, the flag it keeps per
 * label, and setFittedText, which starts again from a given value each call.
 */
package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Files.FileType;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import java.io.File;

import org.junit.Test;

public class WidgetFactoryTest {
    /**
     * Read once for the whole class from fonts/font.fnt under the assets folder, so every label
     * here shares it.
     */
    static final BitmapFont FONT = new BitmapFont(new FileHandle("fonts/font.fnt", FileType.Internal, new File("assets")), null, false);
    /**
     * Too long for the 200 by 60 and 300 by 80 labels below, so each setter must change it, while
     * "NO" and "YES" are the short cases left at their starting value.
     */
    static final String LONG = "DO YOU WANT TO QUIT GAME?";

    static Label label(float width, float height) {
        Label label = new Label("", new Label.LabelStyle(FONT, Color.WHITE));
        label.k0(width, height);
        return label;
    }

    @Test
    public void setTextWithFlagShrinksWrappedTextToTheHeightAndOneLineToTheWidth() {
        Label wrapped = label(200, 60);
        WidgetFactory.setTextWithFlag(wrapped, LONG, true);
        assertTrue(wrapped.B0() < 1 && wrapped.c() <= wrapped.y());
        Label line = label(200, 60);
        WidgetFactory.setTextWithFlag(line, LONG, false);
        assertEquals(line.I(), line.f(), 0.01f);
        Label fits = label(200, 60);
        WidgetFactory.setTextWithFlag(fits, "NO", true);
        // A second call on the same label with the other flag does not replace the true stored by
        // the first call.
        WidgetFactory.setTextWithFlag(fits, "YES", false);
        assertEquals(1, fits.B0(), 0);
        // The first flag given for a label is the one refreshTexts uses.
        assertEquals(true, WidgetFactory.flagsByActor.get(fits));
    }

    @Test
    public void setFittedTextStartsAgainFromTheGivenScaleThenShrinksToFit() {
        Label label = label(300, 80);
        label.H0(0.5f);
        // The 0.5 given just before is dropped; fitting starts again from 1.5, and short text
        // keeps it.
        WidgetFactory.setFittedText(label, "NO", 1.5f, false);
        assertEquals(1.5f, label.B0(), 0);
        WidgetFactory.setFittedText(label, LONG, 1.5f, false);
        assertEquals(label.I(), label.f(), 0.01f);
        WidgetFactory.setFittedText(label, LONG, 1.5f, true);
        assertTrue(label.B0() < 1.5f && label.c() <= label.y());
    }
}
