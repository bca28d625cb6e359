package game.effects;

import e.b.a.y.a.a;
import e.b.a.y.a.b_2;
import e.b.a.z.p_2;
import e.b.a.z.q;
import e.b.a.z.r0;
import e.b.a.z.s;

import static app.game.ActorUtils.getExternalFile;
import static app.game.ActorUtils.getFile;

public class JsonFiles {
    public static p_2 playerData = new p_2();

    /**
     * Runs the runnable once, after delay, through r0.c.
     */
    public static void runAfterDelay(float delay, Runnable runnable) {
        r0.c(new r0.a() {
            @Override
            public void run() {
                runnable.run();
            }
        }, delay);
    }

    public static void addDelayAction(b_2 actor, float delay, a action) {
        actor.k(e.b.a.y.a.j.a.d(delay, action));
    }

    //json
    public static q loadJson(String file) {
        return new p_2().a(getFile(file));
    }

    public static void saveJson(String file, q jsonValue) {
        String jsonData = jsonValue.h0(s.json);
        getExternalFile(file).z(jsonData, false);
    }
}
