// Stand-in for libGDX (no engine with these names exists): Interpolation (the curves and nested classes).
package com.badlogic.gdx.math;

/**
 * Unlike libGDX's Interpolation, this stub has no apply(start, end, a) overload and offers only
 * these few curves.
 */
public abstract class Interpolation {
    public static final Interpolation linear = new Interpolation() {
        @Override
        public float apply(float a) {
            return a;
        }
    };
    public static final Interpolation smooth = new Interpolation() {
        @Override
        public float apply(float a) {
            return a * a * (3 - 2 * a);
        }
    };
    /** fade is smoother */
    public static final Interpolation fade = new Interpolation() {
        @Override
        public float apply(float a) {
            return a * a * a * (a * (a * 6 - 15) + 10);
        }
    };
    /** slowFast is pow2In */
    public static final PowIn slowFast = new PowIn(2);
    public static final BounceOut bounceOut = new BounceOut(4);

    public abstract float apply(float a);

    public static class BounceOut extends Interpolation {
        final float[] widths, heights;

        /**
         * libGDX also offers a BounceOut constructor that takes explicit widths and heights
         * arrays; this stub has only the bounce-count one.
         */
        public BounceOut(int bounces) {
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

    /**
     * In libGDX, PowIn extends Pow, but here it extends Interpolation directly.
     */
    public static class PowIn extends Interpolation {
        private final int power;

        public PowIn(int power) {
            this.power = power;
        }

        @Override
        public float apply(float a) {
            return (float) Math.pow(a, power);
        }
    }

    public static class SwingOut extends Interpolation {
        private final float scale;

        public SwingOut(float scale) {
            this.scale = scale;
        }

        @Override
        public float apply(float a) {
            a--;
            return a * a * ((scale + 1) * a + scale) + 1;
        }
    }
}
