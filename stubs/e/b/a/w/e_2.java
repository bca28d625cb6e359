// Stand-in for libGDX (no engine with these names exists): Interpolation (implementation with the curves and nested classes; com.badlogic.gdx.math.Interpolation is the empty subclass).
package e.b.a.w;

public abstract class e_2 {
    /** linear */
    public static final e_2 a = new e_2() {
        @Override
        public float apply(float a) {
            return a;
        }
    };
    /** smooth */
    public static final e_2 b = new e_2() {
        @Override
        public float apply(float a) {
            return a * a * (3 - 2 * a);
        }
    };
    /** fade (= smoother) */
    public static final e_2 e_4 = new e_2() {
        @Override
        public float apply(float a) {
            return a * a * a * (a * (a * 6 - 15) + 10);
        }
    };
    /** slowFast (= pow2In) */
    public static final y h = new y(2);
    /** bounceOut */
    public static final q R = new q(4);

    public abstract float apply(float a);

    /** BounceOut */
    public static class q extends e_2 {
        final float[] widths, heights;

        public q(int bounces) {
            if (bounces < 2 || bounces > 5) throw new IllegalArgumentException("bounces cannot be < 2 or > 5: " + bounces);
            widths = new float[bounces];
            heights = new float[bounces];
            heights[0] = 1;
            switch (bounces) {
                case 2:
                    widths[0] = 0.6f;
                    widths[1] = 0.4f;
                    heights[1] = 0.33f;
                    break;
                case 3:
                    widths[0] = 0.4f;
                    widths[1] = 0.4f;
                    widths[2] = 0.2f;
                    heights[1] = 0.33f;
                    heights[2] = 0.1f;
                    break;
                case 4:
                    widths[0] = 0.34f;
                    widths[1] = 0.34f;
                    widths[2] = 0.2f;
                    widths[3] = 0.15f;
                    heights[1] = 0.26f;
                    heights[2] = 0.11f;
                    heights[3] = 0.03f;
                    break;
                case 5:
                    widths[0] = 0.3f;
                    widths[1] = 0.3f;
                    widths[2] = 0.2f;
                    widths[3] = 0.1f;
                    widths[4] = 0.1f;
                    heights[1] = 0.45f;
                    heights[2] = 0.3f;
                    heights[3] = 0.15f;
                    heights[4] = 0.06f;
                    break;
            }
            widths[0] *= 2;
        }

        @Override
        public float apply(float a) {
            if (a == 1) return 1;
            a += widths[0] / 2;
            float width = 0, height = 0;
            for (int i = 0, n = widths.length; i < n; i++) {
                width = widths[i];
                if (a <= width) {
                    height = heights[i];
                    break;
                }
                a -= width;
            }
            a /= width;
            float z = 4 / width * height * a;
            return 1 - (z - z * a) * width;
        }
    }

    /** PowIn */
    public static class y extends e_2 {
        private final int power;

        public y(int power) {
            this.power = power;
        }

        @Override
        public float apply(float a) {
            return (float) Math.pow(a, power);
        }
    }

    /** SwingOut */
    public static class c0 extends e_2 {
        private final float scale;

        public c0(float scale) {
            this.scale = scale;
        }

        @Override
        public float apply(float a) {
            a--;
            return a * a * ((scale + 1) * a + scale) + 1;
        }
    }
}
