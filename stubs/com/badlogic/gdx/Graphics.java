// Stand-in for libGDX (no engine with these names exists): Graphics (window size and frame delta time).
package com.badlogic.gdx;

public interface Graphics {
    int getWidth();

    int getHeight();

    float getDeltaTime();
}
