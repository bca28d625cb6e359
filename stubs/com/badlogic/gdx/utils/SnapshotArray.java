// Stand-in for libGDX (no engine with these names exists): SnapshotArray (the children list of a Group; a plain Array here).
package com.badlogic.gdx.utils;

/**
 * No begin()/end() snapshots here; libGDX offers them so children can change during iteration.
 */
public class SnapshotArray<T> extends Array<T> {
    public SnapshotArray() {
    }
}
