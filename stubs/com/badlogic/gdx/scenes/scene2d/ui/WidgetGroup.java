// Stand-in for libGDX (no engine with these names exists): WidgetGroup (a Group base for Table and ScrollPane).
package com.badlogic.gdx.scenes.scene2d.ui;

/**
 * Empty here; libGDX's WidgetGroup adds layout handling.
 */
public class WidgetGroup extends e.b.a.y.a.e_2 {
}
