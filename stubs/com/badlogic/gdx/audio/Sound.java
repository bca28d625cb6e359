// Stand-in for libGDX (no engine with these names exists): Sound (records play and stop; nothing is decoded).
package com.badlogic.gdx.audio;

public class Sound {
    private int playCount;
    private boolean stopped;

    /** play(volume), returns the id of the play */
    public long play(float volume) {
        playCount++;
        stopped = false;
        return playCount;
    }

    public void stop() {
        stopped = true;
    }

    public int getPlayCount() {
        return playCount;
    }
}
