// Stand-in for libGDX (no engine with these names exists): SequenceAction (runs its actions one after another).
package e.b.a.y.a.j;

public class k_2 extends a.Parallel {
    private int index;

    public k_2(e.b.a.y.a.a... actions) {
        super(actions);
    }

    @Override
    public boolean a(float delta) {
        if (index >= actions.size()) return true;
        if (actions.get(index).a(delta)) {
            if (getActor() == null) return true; // removed meanwhile
            index++;
            return index >= actions.size();
        }
        return false;
    }

    @Override
    public void restart() {
        super.restart();
        index = 0;
    }
}
