/*
 * Taps the menu's rate icon with an Ads subclass that records the showRate call and still runs the
 * usual behaviour, then checks the main menu stays shown.
 */
package app.popup;

import static org.junit.Assert.assertTrue;

import app.ads.Ads;

import e.core.GameDriver;

import org.junit.Test;

public class MainMenuScreenTest {
    @Test
    public void theRateButtonAsksTheStoreAndTheMenuStays() {
        GameDriver game = new GameDriver();
        boolean[] asked = {false};
        Ads.instance = new Ads() {
            @Override
            public void showRate() {
                asked[0] = true;
                super.showRate();
            }
        };
        game.tap("image icon_Rate");
        game.waitFor(1);
        assertTrue(asked[0] && MainMenuScreen.instance.P());
    }
}
