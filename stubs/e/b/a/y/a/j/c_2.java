// Stand-in for libGDX (no engine with these names exists): DelayAction (waits, then runs its action if any).
package e.b.a.y.a.j;

public class c_2 extends e.b.a.y.a.a {
    private final float duration;
    private float time;
    private final e.b.a.y.a.a action;

    public c_2(float duration, e.b.a.y.a.a action) {
        this.duration = duration;
        this.action = action;
    }

    @Override
    public boolean a(float delta) {
        if (time < duration) {
            time += delta;
            if (time < duration) return false;
            delta = time - duration;
        }
        return action == null || action.a(delta);
    }

    @Override
    public void setActor(e.b.a.y.a.b_2 actor) {
        if (action != null) action.setActor(actor);
        super.setActor(actor);
    }

    @Override
    public void restart() {
        time = 0;
        if (action != null) action.restart();
    }
}
