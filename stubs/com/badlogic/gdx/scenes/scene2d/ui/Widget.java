// Stand-in for libGDX (no engine with these names exists): Widget (an Actor base for Image and Label).
package com.badlogic.gdx.scenes.scene2d.ui;

/**
 * Empty here; libGDX's Widget adds pref sizes and layout.
 */
public class Widget extends com.badlogic.gdx.scenes.scene2d.Actor {
}
