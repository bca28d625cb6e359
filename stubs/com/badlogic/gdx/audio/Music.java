// Stand-in for libGDX (no engine with these names exists): Music (records play, stop, looping and volume; nothing is decoded).
package com.badlogic.gdx.audio;

public class Music {
    private boolean playing, looping;
    private float volume = 1;

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void play() {
        playing = true;
    }

    public void stop() {
        playing = false;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public boolean isPlaying() {
        return playing;
    }
}
