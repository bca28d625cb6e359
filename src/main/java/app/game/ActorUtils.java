/*
 * Static helpers for a libGDX game covering random numbers, settings in the "save" preferences,
 * image and label setup on scene2d actors, file and atlas loading, fonts and platform checks.
 * Image helpers fetch regions from AssetLoader by name, wrap them in TextureRegionDrawable and
 * size and place them through initAnimation or setDrawableWithBounds. The static fields are set
 * when the class loads, so Gdx.app must exist before first use.
 */
package app.game;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GLTexture;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import e.b.a.u.b_2;
import e.b.a.y.a.e_2;
import e.b.a.y.a.k.d_2;

import java.util.Locale;
import java.util.Random;

public class ActorUtils {
    /**
     * Read at class load; every save helper below flushes right away, so each call writes to the
     * store.
     */
    public static Preferences prefs = Gdx.app.getPreferences("save");
    public static float scale = 1;
    public static Random random = new Random();

    public static void exitGame() {
        // Gdx.app.exit only requests shutdown, so System.exit(0) then ends the JVM at once.
        Gdx.app.exit();
        System.exit(0);
    }

    public static float randomFloat(float min, float max) {
        // The result lies in [min, max) because nextFloat is below 1; for min 0.3, max 1.3 and a
        // draw of 0.5 it returns 0.8.
        return min + (random.nextFloat() * (max - min));
    }

    public static int randomInt(int min, int max) {
        // Both ends are included: randomInt(1, 4) calls nextInt(4) and gives 1 to 4. If max is
        // below min the bound is not positive, and nextInt throws IllegalArgumentException.
        return min + random.nextInt((max - min) + 1);
    }

    public static b_2 newColor(float value, float alpha) {
        return new b_2(value, value, value, alpha);
    }

    //drawable
    public static void initAnimation(d_2 image, TextureRegion region, float x, float y, int alignment, int width, int height, Group group) {
        image.k0(width, height);
        image.g0(x, y, alignment);
        // The image is attached only when a group is given; with null the caller must add it.
        setDrawable(image, wrapTexture(region));
        if (group != null) group.y0(image);
    }

    public static void setDrawable(d_2 image, Drawable drawable) {
        image.setDrawable(drawable);
    }

    public static void setDrawableByName(d_2 image, String fileName) {
        setDrawable(image, wrapTextureByName(fileName));
    }

    public static void setDrawableWithBounds(d_2 image, String fileName, float x, float y, int alignment, int width, int height) {
        image.k0(width, height);
        image.g0(x, y, alignment);
        setDrawable(image, wrapTextureByName(fileName));
    }

    public static void setDrawableWithSize(d_2 image, String fileName, float x, float y, int alignment, int width, int height, Group group) {
        initAnimation(image, AssetLoader.getImage(fileName), x, y, alignment, width, height, group);
    }

    public static void setDrawableInPlace(d_2 image, String fileName, int width, int height) {
        // Feeds the image's own K(1) and M(1) back as the position with alignment 1, so it is
        // re-placed at the values it already reports.
        setDrawableWithBounds(image, fileName, image.K(1), image.M(1), 1, width, height);
    }

    public static void setLinearTexture(Texture texture) {
        Texture.TextureFilter filter = Texture.TextureFilter.Linear;
        texture.x(filter, filter);
    }

    public static void setLinearRegion(TextureRegion texture) {
        // The filter is set on the whole backing texture, so every region sharing that texture is
        // affected.
        GLTexture region = texture.getTexture();
        Texture.TextureFilter filter = Texture.TextureFilter.Linear;
        region.x(filter, filter);
    }

    public static void saveBoolean(String key, boolean value) {
        prefs.putBoolean(key, value).flush();
    }

    public static void saveInt(String key, int value) {
        prefs.b(key, value).flush();
    }

    public static void saveString(String key, String value) {
        prefs.putString(key, value).flush();
    }

    public static void setWidthValue(Actor actor, float value) {
        // Despite its name, this sets the rotation after calling d0(1).
        actor.d0(1);
        actor.setRotation(value);
    }

    public static void setHeightValue(Actor actor, float value) {
        actor.d0(1);
        actor.i0(value);
    }

    public static void setHeightValueAt(Actor actor, float value, int child) {
        // Same as setHeightValue, but passes child to d0 instead of 1.
        actor.d0(child);
        actor.i0(value);
    }

    public static void setEnabledState(Actor actor, boolean enabled) {
        actor.m0(enabled ? Touchable.enabled : Touchable.disabled);
    }


    public static float getPosX(Actor actor) {
        return getPosXOffset(actor, 0f);
    }

    public static float getPosXOffset(Actor actor, float offset) {
        return actor.K(1) + offset;
    }

    public static float getPosYOffset(Actor actor, float offset) {
        return actor.M(1) + offset;
    }

    public static float getScale() {
        // Returns the frame delta scaled by the scale field; with scale 1 and a 60 fps delta of
        // about 0.0167, it returns that same delta.
        return scale * Gdx.graphics.getDeltaTime();
    }

    public static int getWidth(TextureRegion region) {
        return region.b();
    }

    public static int getWidthByName(String fileName) {
        return getWidth(AssetLoader.getImage(fileName));
    }

    public static d_2 getFirstDrawable(e_2 group) {
        // Casts the first entry of J0 to d_2; a child of another type throws ClassCastException.
        return (d_2) group.J0().get(0);
    }

    public static d_2 getDrawable(Group group, int index) {
        return (d_2) group.J0().get(index);
    }

    public static String getLanguage2() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * Same cast rule as getDrawable, for a Label child.
     */
    public static Label getSecondActor(Group group) {
        return (Label) group.J0().get(1);
    }

    public static Label getActor(e_2 group, int index) {
        return (Label) group.J0().get(index);
    }

    public static Vector2 getBounds(Actor actor) {
        // Converts the local origin (0, 0) to stage coordinates, so getScaleX and getScaleY return
        // the actor's stage position, not a scale.
        return actor.localToStageCoordinates(new Vector2());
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

    public static int getHeight(TextureRegion region) {
        return region.c();
    }

    public static int getHeightByName(String fileName) {
        return getHeight(AssetLoader.getImage(fileName));
    }

    public static float getScaleX(Actor actor) {
        return getBounds(actor).x;
    }

    public static float getScaleY(Actor actor) {
        return getBounds(actor).y;
    }

    public static FileHandle getFile(String path) {
        return Gdx.files.a(path);
    }

    public static boolean isDesktop() {
        return Gdx.app.getType() == Application.ApplicationType.Desktop;
    }

    public static boolean isWebGL() {
        return Gdx.app.getType() == Application.ApplicationType.WebGL;
    }

    /**
     * True on desktop, where the source images lie beside their masked ".zen" copies.
     */
    public static boolean shouldEncodeAssets() {
        return isDesktop();
    }

    public static FileHandle getExternalFile(String path) {
        return Gdx.files.f(path);
    }

    public static void log(Object log) {
        // Null is skipped; the text is wrapped in ANSI escape codes that turn it red and then
        // reset the color.
        if (log != null)
            Gdx.app.log("log", "\u001b[31m" + log.toString() + "\u001b[0m");
    }

    public static TextureAtlas loadAtlas(String file) {
        // A name like "ui" becomes atlas/ui.atlas, and the atlas loads its page images relative to
        // that file.
        return new TextureAtlas(getFile("atlas/" + file + ".atlas"));
    }

    public static Drawable wrapTexture(TextureRegion region) {
        return new TextureRegionDrawable(region);
    }

    public static Drawable wrapTextureByName(String fileName) {
        return new TextureRegionDrawable(AssetLoader.getImage(fileName));
    }

    //font
    public static BitmapFont loadFont(String fileName) {
        // The .fnt and .png must share the base name under fonts/; false means the glyphs are not
        // flipped on the y axis.
        BitmapFont font = new BitmapFont(getFile("fonts/" + fileName + ".fnt"), loadTexture(getFile("fonts/" + fileName + ".png")), false);
        // Linear filtering smooths the glyphs when the font is scaled.
        setLinearRegion(font.getRegion());
        return font;
    }

    public static TextureRegion loadTexture(FileHandle file) {
        // Each call creates a new Texture, which the caller must dispose.
        return new TextureRegion(new Texture(file));
    }

}
