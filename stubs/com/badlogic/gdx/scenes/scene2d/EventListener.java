// Stand-in for libGDX (no engine with these names exists): EventListener (input events only).
package com.badlogic.gdx.scenes.scene2d;

public interface EventListener {
    /** True if the event was handled (a touchDown then gets the matching touchUp). */
    boolean handle(InputEvent event);
}
