// Stand-in for libGDX (no engine with these names exists): Sound (records play and stop; nothing is decoded).
package com.badlogic.gdx.audio;

import com.badlogic.gdx.files.FileHandle;

public class Sound {
    public final FileHandle file;
    private int playCount;
    private float lastVolume;
    private boolean stopped;

    public Sound(FileHandle file) {
        this.file = file;
    }

    /** play(volume), returns the id of the play */
    public long l(float volume) {
        playCount++;
        lastVolume = volume;
        stopped = false;
        return playCount;
    }

    public void stop() {
        stopped = true;
    }

    public int getPlayCount() {
        return playCount;
    }

    public float getLastVolume() {
        return lastVolume;
    }

    public boolean isStopped() {
        return stopped;
    }

    public void dispose() {
    }
}
