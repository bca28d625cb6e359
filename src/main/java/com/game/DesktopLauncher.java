package com.game;

import com.badlogic.gdx.backends.desktop.DesktopApplication;

import e.core.MainGame;

/** The desktop start: hands MainGame to the stand-in desktop backend, which reads commands from standard input. */
public class DesktopLauncher {
    public static void main(String[] args) {
        // Opens a 1280 x 720 window and takes its commands from standard input until they end.
        new DesktopApplication(new MainGame(), 1280, 720).run(System.in);
    }
}
