// Stand-in for libGDX (no engine with these names exists): the application core shared by the desktop and Android backends (Application, Graphics and Input; the frame step).
package com.badlogic.gdx.backends.shared;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.Timer;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AppCore implements Application, Graphics, Input {
    public static final float FRAME_DELTA = 1 / 60f;

    protected final ApplicationListener listener;
    private final Application.ApplicationType type;
    private final Files files;
    private final File prefsDir;
    private final Map<String, Preferences> preferences = new HashMap<>();
    private final Set<Integer> justPressed = new HashSet<>();
    private final int width, height;
    private float delta;
    private InputProcessor processor;
    private boolean catchBackKey;
    private boolean exitRequested;

    public AppCore(Application.ApplicationType type, ApplicationListener listener, Files files, File prefsDir, int width, int height) {
        this.type = type;
        this.listener = listener;
        this.files = files;
        this.prefsDir = prefsDir;
        this.width = width;
        this.height = height;
    }

    /** Sets the Gdx globals (app, graphics, input, files), then calls create() and resize(). */
    public void start() {
        Gdx.app = this;
        Gdx.graphics = this;
        Gdx.input = this;
        Gdx.files = files;
        listener.create();
        listener.resize(width, height);
    }

    /** One frame: delta 1/60 s, due Timer tasks, render(), then the just-pressed keys are cleared. */
    public void frame() {
        // Delta is always 1/60 s here, unlike libGDX, where getDeltaTime reports the real time
        // since the last frame.
        delta = FRAME_DELTA;
        Timer.update(delta);
        listener.render();
        justPressed.clear();
    }

    public ApplicationListener getListener() {
        return listener;
    }

    /** Touch down and up at a screen point (pixels, y down), pointer 0, left button. */
    public void tap(int screenX, int screenY) {
        touchDown(screenX, screenY);
        touchUp(screenX, screenY);
    }

    public void touchDown(int screenX, int screenY) {
        if (processor != null) processor.touchDown(screenX, screenY, 0, 0);
    }

    public void touchUp(int screenX, int screenY) {
        if (processor != null) processor.touchUp(screenX, screenY, 0, 0);
    }

    /** A key press: it counts as just pressed until the end of the next frame, and goes to the processor. */
    public void key(int keycode) {
        justPressed.add(keycode);
        if (processor != null) processor.keyDown(keycode);
    }

    public InputProcessor getInputProcessor() {
        return processor;
    }

    public boolean isCatchBackKey() {
        return catchBackKey;
    }

    public boolean isExitRequested() {
        return exitRequested;
    }

    // Application

    @Override
    public Preferences getPreferences(String name) {
        return preferences.computeIfAbsent(name, n -> new FilePreferences(new File(prefsDir, n + ".properties")));
    }

    /** exit: ends the frame loop after the current frame (the backend decides what ending means). */
    @Override
    public void exit() {
        exitRequested = true;
    }

    @Override
    public Application.ApplicationType getType() {
        return type;
    }

    @Override
    public void log(String tag, String message) {
        System.err.println(tag + ": " + message);
    }

    // Graphics

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public float getDeltaTime() {
        return delta;
    }

    // Input

    @Override
    public void setCatchBackKey(boolean catchBack) {
        catchBackKey = catchBack;
    }

    @Override
    public void setInputProcessor(InputProcessor processor) {
        this.processor = processor;
    }

    @Override
    public boolean isKeyJustPressed(int key) {
        return justPressed.contains(key);
    }
}
