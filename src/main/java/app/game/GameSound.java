/*
 * Holds the music, sound and vibrate flags, read from preferences when the class loads, and routes
 * playback through AssetLoader. A true flag suppresses output: playMusic and playSound return
 * early when their flag is true, and the icon names map true to the Off icon. Toggle methods flip
 * a flag, save it, stop or restart audio and refresh the icon in child 1 of the given group.
 */
package app.game;

import e.b.a.y.a.e_2;

import static app.game.ActorUtils.getBool;
import static app.game.ActorUtils.getDrawable;
import static app.game.ActorUtils.getHeightByName;
import static app.game.ActorUtils.getWidthByName;
import static app.game.ActorUtils.saveBoolean;
import static app.game.ActorUtils.setDrawableInPlace;
import com.badlogic.gdx.scenes.scene2d.Group;

public class GameSound {

    public static boolean musicOn = getBool("music", false);
    public static boolean soundOn = getBool("sound", false);
    public static boolean vibrateOn = getBool("vibrate", false);
    public static String language = "";

    public static void toggleMusic(Group group) {
        // The flag is flipped and stored before the branch, so the new value decides: true stops
        // music, and false restarts the locale track.
        saveBoolean("music", musicOn = !musicOn);
        if (musicOn)
            stopMusic();
        else
            playDefaultMusic();
        Group container = group;
        setDrawableInPlace(getDrawable(container, 1), getMusicIcon(), getHeightByName(getMusicIcon()), getWidthByName(getMusicIcon()));
    }

    public static void toggleSound(e_2 group) {
        saveBoolean("sound", soundOn = !soundOn);
        // When the flag becomes true, playing sounds stop; when it becomes false, nothing is
        // started.
        if (soundOn)
            stopSound();
        e_2 container = group;
        setDrawableInPlace(getDrawable(container, 1), getSoundIcon(), getHeightByName(getSoundIcon()), getWidthByName(getSoundIcon()));
    }

    public static void playPopSound() {
        playSound("sfx_pop");
    }

    public static String getMusicIcon() {
        return !musicOn ? "icon_MusicOn" : "icon_MusicOff";
    }

    public static String getSoundIcon() {
        return !soundOn ? "icon_SoundOn" : "icon_SoundOff";
    }

    public static void playDefaultMusic() {
        stopMusic();
        playMusic("ms_" + LanguageManager.currentLocale, 1f);
    }

    public static void setLanguage(String lang) {
        String next = "";
        if (lang.equals(LanguageManager.localeCodes[2]))
            next = "ms_vi";
        else
            next = "ms_en";
        // language starts empty, so the first call always switches; a later call with the same
        // track returns without restarting it.
        if (language.equals(next)) return;
        language = next;
        stopMusic();
        playMusic(language, 1f);
    }

    public static void playMusic(String music, float volume) {
        if (musicOn) return;
        AssetLoader.playMusic(music, volume);
    }

    public static void playSound(String sound) {
        if (soundOn) return;
        AssetLoader.playSound(sound, 1f);
    }

    public static void stopMusic() {
        AssetLoader.stopMusic();
    }

    public static void stopSound() {
        AssetLoader.stopSounds();
    }

}
