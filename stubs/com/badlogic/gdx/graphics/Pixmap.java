// Stand-in for libGDX (no engine with these names exists): Pixmap (RGBA8888 pixels in memory).
package com.badlogic.gdx.graphics;

public class Pixmap {
    public enum Format {
        RGBA8888
    }

    private final int width, height;
    private final int[] pixels;
    private int color;

    public Pixmap(int width, int height, Format format) {
        this.width = width;
        this.height = height;
        pixels = new int[width * height];
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * libGDX returns a ByteBuffer here; this gives the backing int array, one packed RGBA8888
     * value per pixel.
     */
    public int[] getPixels() {
        return pixels;
    }

    public void setColor(Color c) {
        color = ((int) (255 * c.red) << 24) | ((int) (255 * c.green) << 16) | ((int) (255 * c.blue) << 8) | (int) (255 * c.alpha);
    }

    public void fillRectangle(int x, int y, int w, int h) {
        for (int yy = Math.max(0, y); yy < Math.min(height, y + h); yy++) {
            for (int xx = Math.max(0, x); xx < Math.min(width, x + w); xx++) pixels[yy * width + xx] = color;
        }
    }

    public void dispose() {
    }
}
