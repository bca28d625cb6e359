// Stand-in for libGDX (no engine with these names exists): MoveToAction (moves the actor's aligned point).
package e.b.a.y.a.j;

public class e_2 extends a.Temporal {
    private final float endX, endY;
    private final int alignment;
    private float startX, startY;

    public e_2(float x, float y, int alignment, float duration, e.b.a.w.e_2 interpolation) {
        super(duration, interpolation);
        this.endX = x;
        this.endY = y;
        this.alignment = alignment;
    }

    @Override
    protected void begin() {
        startX = getActor().K(alignment);
        startY = getActor().M(alignment);
    }

    @Override
    protected void update(float percent) {
        getActor().g0(startX + (endX - startX) * percent, startY + (endY - startY) * percent, alignment);
    }
}
