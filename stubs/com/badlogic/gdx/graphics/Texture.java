// Stand-in for libGDX (no engine with these names exists): Texture (with the nested TextureFilter). Keeps the image size read from the file, or a copy of a Pixmap's pixels.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * Decodes no pixels: a file texture keeps only the width and height read from the image header or
 * through ImageIO, and a Pixmap texture keeps a copy of its int pixels, where libGDX uploads the
 * decoded image to the GPU and has no name field.
 */
public class Texture extends GLTexture {
    /** TextureFilter */
    public enum TextureFilter {
        Nearest, Linear
    }

    /** The file name without extension, or "pixmap". */
    public final String name;
    private final int[] pixels;

    public Texture(FileHandle file) {
        name = file.k();
        int[] size = readImageSize(file.q(), file.path());
        width = size[0];
        height = size[1];
        pixels = null;
    }

    public Texture(Pixmap pixmap) {
        name = "pixmap";
        width = pixmap.getWidth();
        height = pixmap.getHeight();
        pixels = pixmap.getPixels().clone();
    }

    /** Width and height of a PNG or JPEG image (from the header), else through javax.imageio. */
    public static int[] readImageSize(byte[] data, String path) {
        if (data.length >= 24 && (data[0] & 0xff) == 0x89 && data[1] == 'P' && data[2] == 'N' && data[3] == 'G') {
            return new int[] {readInt(data, 16), readInt(data, 20)};
        }
        if (data.length >= 4 && (data[0] & 0xff) == 0xFF && (data[1] & 0xff) == 0xD8) {
            int i = 2;
            while (i + 9 < data.length) {
                if ((data[i] & 0xff) != 0xFF) {
                    i++;
                    continue;
                }
                int marker = data[i + 1] & 0xff;
                if (marker == 0xFF) {
                    i++;
                    continue;
                }
                if (marker == 0xD8 || marker == 0x01 || (marker >= 0xD0 && marker <= 0xD7)) {
                    i += 2;
                    continue;
                }
                int length = ((data[i + 2] & 0xff) << 8) | (data[i + 3] & 0xff);
                boolean sof = marker >= 0xC0 && marker <= 0xCF && marker != 0xC4 && marker != 0xC8 && marker != 0xCC;
                if (sof) {
                    int h = ((data[i + 5] & 0xff) << 8) | (data[i + 6] & 0xff);
                    int w = ((data[i + 7] & 0xff) << 8) | (data[i + 8] & 0xff);
                    return new int[] {w, h};
                }
                i += 2 + length;
            }
        }
        try {
            java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(new ByteArrayInputStream(data));
            if (image != null) return new int[] {image.getWidth(), image.getHeight()};
        } catch (IOException | RuntimeException | LinkageError ignored) {
        }
        throw new RuntimeException("Couldn't load file: " + path + " (not a PNG or JPEG image)");
    }

    private static int readInt(byte[] d, int o) {
        return ((d[o] & 0xff) << 24) | ((d[o + 1] & 0xff) << 16) | ((d[o + 2] & 0xff) << 8) | (d[o + 3] & 0xff);
    }
}
