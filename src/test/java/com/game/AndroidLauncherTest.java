package com.game;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.badlogic.gdx.graphics.g2d.Batch;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {
    @Test
    public void startsTheGameAndShowsTheMainMenu() {
        Robolectric.buildActivity(AndroidLauncher.class).setup();
        // Two seconds of the main looper let the assets load and the menu draw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // The batch's record of the last frame drawn (a line per draw); the main menu's play button.
        assertTrue(Batch.lastFrame.toString(), Batch.lastFrame.stream().anyMatch(line -> line.startsWith("text \"PLAY\"")));
    }
}
