package app.game;

import e.b.a.c_2;
import e.b.a.i_2;
import e.b.a.p_2;
import e.b.a.t.a;
import e.b.a.u.b_2;
import e.b.a.u.h_2;
import e.b.a.u.s.m_2;
import e.b.a.y.a.e_2;
import e.b.a.y.a.k.d_2;
import e.b.a.y.a.k.g_2;
import e.b.a.y.a.l.k_2;

import java.util.Locale;
import java.util.Random;

public class ActorUtils {
    public static p_2 prefs = i_2.a.m("save");
    public static float scale = 1;
    public static Random random = new Random();

    /**
     * System.exit ends the process, so nothing after this call runs.
     */
    public static void exitGame() {
        i_2.a.e();
        System.exit(0);
    }

    /**
     * Result lies in [min, max), since nextFloat is below 1.
     */
    public static float randomFloat(float min, float max) {
        return min + (random.nextFloat() * (max - min));
    }

    /**
     * Both ends included: randomInt(1, 4) gives 1, 2, 3 or 4. max below min makes nextInt throw
     * IllegalArgumentException.
     */
    public static int randomInt(int min, int max) {
        return min + random.nextInt((max - min) + 1);
    }

    public static b_2 newColor(float value, float alpha) {
        return new b_2(value, value, value, alpha);
    }

    //drawable
    public static void initAnimation(d_2 image, m_2 region, float x, float y, int alignment, int width, int height, com.badlogic.gdx.scenes.scene2d.Group group) {
        image.k0(width, height);
        image.g0(x, y, alignment);
        setDrawable(image, wrapTexture(region));
        // A null group leaves the image unattached.
        if (group != null) group.y0(image);
    }

    public static void setDrawable(d_2 image, e.b.a.y.a.l.e_2 drawable) {
        image.A0(drawable);
    }

    public static void setDrawableByName(d_2 image, String fileName) {
        setDrawable(image, wrapTextureByName(fileName));
    }

    public static void setDrawableWithBounds(d_2 image, String fileName, float x, float y, int alignment, int width, int height) {
        image.k0(width, height);
        image.g0(x, y, alignment);
        setDrawable(image, wrapTextureByName(fileName));
    }

    public static void setDrawableWithSize(d_2 image, String fileName, float x, float y, int alignment, int width, int height, com.badlogic.gdx.scenes.scene2d.Group group) {
        initAnimation(image, AssetLoader.getImage(fileName), x, y, alignment, width, height, group);
    }

    /**
     * The new bounds reuse the image's own K(1) and M(1), with alignment 1 passed back in.
     */
    public static void setDrawableInPlace(d_2 image, String fileName, int width, int height) {
        setDrawableWithBounds(image, fileName, image.K(1), image.M(1), 1, width, height);
    }

    public static void setLinearTexture(e.b.a.u.m_2 texture) {
        e.b.a.u.m_2.b_2 filter = e.b.a.u.m_2.b_2.Linear;
        texture.x(filter, filter);
    }

    public static void setLinearRegion(m_2 texture) {
        h_2 region = texture.f();
        e.b.a.u.m_2.b_2 filter = e.b.a.u.m_2.b_2.Linear;
        region.x(filter, filter);
    }

    /**
     * Each save flushes right away, so every call writes the store.
     */
    public static void saveBoolean(String key, boolean value) {
        prefs.putBoolean(key, value).flush();
    }

    public static void saveInt(String key, int value) {
        prefs.b(key, value).flush();
    }

    public static void saveString(String key, String value) {
        prefs.putString(key, value).flush();
    }

    public static void setWidthValue(e.b.a.y.a.b_2 actor, float value) {
        actor.d0(1);
        actor.h0(value);
    }

    public static void setHeightValue(e.b.a.y.a.b_2 actor, float value) {
        actor.d0(1);
        actor.i0(value);
    }

    public static void setHeightValueAt(e.b.a.y.a.b_2 actor, float value, int child) {
        actor.d0(child);
        actor.i0(value);
    }

    public static void setEnabledState(e.b.a.y.a.b_2 actor, boolean enabled) {
        actor.m0(enabled ? e.b.a.y.a.i_2.enabled : e.b.a.y.a.i_2.disabled);
    }


    public static float getPosX(e.b.a.y.a.b_2 actor) {
        return getPosXOffset(actor, 0f);
    }

    public static float getPosXOffset(e.b.a.y.a.b_2 actor, float offset) {
        return actor.K(1) + offset;
    }

    public static float getPosYOffset(e.b.a.y.a.b_2 actor, float offset) {
        return actor.M(1) + offset;
    }

    public static float getScale() {
        return scale * i_2.b.d();
    }

    public static int getWidth(m_2 region) {
        return region.b();
    }

    public static int getWidthByName(String fileName) {
        return getWidth(AssetLoader.getImage(fileName));
    }

    /**
     * The cast throws ClassCastException if that child is not a d_2.
     */
    public static d_2 getFirstDrawable(e_2 group) {
        return (d_2) group.J0().get(0);
    }

    public static d_2 getDrawable(com.badlogic.gdx.scenes.scene2d.Group group, int index) {
        return (d_2) group.J0().get(index);
    }

    public static String getLanguage2() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * Same cast rule as getDrawable, for a Label child.
     */
    public static com.badlogic.gdx.scenes.scene2d.ui.Label getSecondActor(com.badlogic.gdx.scenes.scene2d.Group group) {
        return (com.badlogic.gdx.scenes.scene2d.ui.Label) group.J0().get(1);
    }

    public static g_2 getActor(e_2 group, int index) {
        return (g_2) group.J0().get(index);
    }

    public static e.b.a.w.l_2 getBounds(e.b.a.y.a.b_2 actor) {
        return actor.S(new e.b.a.w.l_2());
    }

    public static boolean getBool(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return prefs.a(key, defValue);
    }

    public static String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public static int getHeight(m_2 region) {
        return region.c();
    }

    public static int getHeightByName(String fileName) {
        return getHeight(AssetLoader.getImage(fileName));
    }

    public static float getScaleX(e.b.a.y.a.b_2 actor) {
        return getBounds(actor).e_4;
    }

    public static float getScaleY(e.b.a.y.a.b_2 actor) {
        return getBounds(actor).f;
    }

    public static a getFile(String path) {
        return i_2.e.a(path);
    }

    public static boolean isDesktop() {
        return i_2.a.getType() == c_2.a.Desktop;
    }

    public static boolean isWebGL() {
        return i_2.a.getType() == c_2.a.WebGL;
    }

    /**
     * True on desktop, where the source images lie beside their masked ".zen" copies.
     */
    public static boolean shouldEncodeAssets() {
        return isDesktop();
    }

    public static a getExternalFile(String path) {
        return i_2.e.f(path);
    }

    /**
     * A null value logs nothing. The text is wrapped in ANSI escape codes that colour it, then
     * reset it.
     */
    public static void log(Object log) {
        if (log != null)
            i_2.a.log("log", "\u001b[31m" + log.toString() + "\u001b[0m");
    }

    public static e.b.a.u.s.l_2 loadAtlas(String file) {
        return new e.b.a.u.s.l_2(getFile("atlas/" + file + ".atlas"));
    }

    public static e.b.a.y.a.l.e_2 wrapTexture(m_2 region) {
        return new k_2(region);
    }

    public static e.b.a.y.a.l.e_2 wrapTextureByName(String fileName) {
        return new k_2(AssetLoader.getImage(fileName));
    }

    //font
    public static e.b.a.u.s.b_2 loadFont(String fileName) {
        // Loads "fonts/<name>.fnt" with its matching "fonts/<name>.png", then sets Linear
        // filtering on the font region.
        e.b.a.u.s.b_2 font = new e.b.a.u.s.b_2(getFile("fonts/" + fileName + ".fnt"), loadTexture(getFile("fonts/" + fileName + ".png")), false);
        setLinearRegion(font.n());
        return font;
    }

    public static m_2 loadTexture(a file) {
        return new m_2(new e.b.a.u.m_2(file));
    }

}
