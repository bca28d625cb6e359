// Stand-in for libGDX (no engine with these names exists): the Android backend, an Activity that renders a frame every 1/60 s through the main looper.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.backends.shared.AppCore;
import com.badlogic.gdx.backends.shared.DiskFiles;

import java.io.File;

/**
 * Internal files are read from the assets folder on disk (system property gdx.assets.dir, default "assets");
 * local files and preferences live in getFilesDir().
 */
public class AndroidApplication extends Activity {
    private static final int BACK = 4;

    private AppCore core;
    private Handler handler;
    private boolean running;
    private long loopStart, loopFrames;

    private final Runnable frameTask = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            core.frame();
            if (core.isExitRequested()) {
                running = false;
                finish();
                return;
            }
            scheduleNext();
        }
    };

    /** Sets the Gdx globals (type Android), calls create() and resize() with the display size, and starts the frame loop. */
    public void initialize(ApplicationListener listener) {
        File local = getFilesDir();
        int width = 0, height = 0;
        DisplayMetrics metrics = getResources() == null ? null : getResources().getDisplayMetrics();
        if (metrics != null) {
            width = metrics.widthPixels;
            height = metrics.heightPixels;
        }
        // A missing or zero display size falls back to 1280×720 in this stub, unlike libGDX, which
        // sizes from its view.
        if (width <= 0 || height <= 0) {
            width = 1280;
            height = 720;
        }
        core = new AppCore(Application.ApplicationType.Android, listener, new DiskFiles(DiskFiles.assetsDir(), local), local, width, height) {
            @Override
            public void log(String tag, String message) {
                Log.i(tag, message);
            }
        };
        core.start();
        handler = new Handler(Looper.getMainLooper());
        startLoop();
    }

    private void startLoop() {
        if (running) return;
        running = true;
        loopStart = SystemClock.uptimeMillis();
        loopFrames = 0;
        scheduleNext();
    }

    private void stopLoop() {
        running = false;
        if (handler != null) handler.removeCallbacks(frameTask);
    }

    /** Frame n of the loop runs at loopStart + n/60 s, so the looper's clock gives exactly 60 frames a second. */
    private void scheduleNext() {
        loopFrames++;
        handler.postAtTime(frameTask, loopStart + loopFrames * 1000 / 60);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (core != null && !running) {
            core.getListener().resume();
            startLoop();
        }
    }

    @Override
    protected void onPause() {
        if (core != null && running) {
            stopLoop();
            core.getListener().pause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (core != null) {
            stopLoop();
            core.getListener().dispose();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (core != null) {
            core.key(keyCode);
            if (keyCode == BACK && core.isCatchBackKey()) return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (core != null && keyCode == BACK && core.isCatchBackKey()) return true;
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (core == null) return super.onTouchEvent(event);
        int x = Math.round(event.getX()), y = Math.round(event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                core.touchDown(x, y);
                return true;
            case MotionEvent.ACTION_UP:
                core.touchUp(x, y);
                return true;
            default:
                return true;
        }
    }
}
