package com.game;

import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;

import e.core.MainGame;

/** The Android start (opened from the launcher and from AlarmReceiver's notification). */
public class AndroidLauncher extends AndroidApplication {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The activity must call super.onCreate first; initialize then starts MainGame on this
        // activity.
        super.onCreate(savedInstanceState);
        initialize(new MainGame());
    }
}
