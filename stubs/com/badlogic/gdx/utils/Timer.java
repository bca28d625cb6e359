// Stand-in for libGDX (no engine with these names exists): Timer (one-shot tasks run by the backend's frame loop on the render thread).
package com.badlogic.gdx.utils;

import java.util.ArrayList;
import java.util.List;

public class Timer {
    public abstract static class Task implements Runnable {
        float remaining;

        @Override
        public abstract void run();
    }

    private static final List<Task> pending = new ArrayList<>();

    /** schedule(task, delaySeconds): run() once, on the first frame at least delaySeconds later. */
    public static Task schedule(Task task, float delaySeconds) {
        // A pending task scheduled again is queued twice here; libGDX throws.
        task.remaining = delaySeconds;
        synchronized (pending) {
            pending.add(task);
        }
        return task;
    }

    /** Advances the clock by delta seconds and runs the tasks that are due (called by the backend each frame). */
    public static void update(float delta) {
        List<Task> due = new ArrayList<>();
        synchronized (pending) {
            for (int i = 0; i < pending.size(); i++) {
                Task task = pending.get(i);
                task.remaining -= delta;
                if (task.remaining <= 1e-4f) {
                    due.add(task);
                    pending.remove(i--);
                }
            }
        }
        for (Task task : due) task.run();
    }
}
