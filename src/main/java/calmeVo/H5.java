/*
 * Native hooks to play a named sound or music track, or stop every sound.
 */
package calmeVo;

public class H5 {
    public static native void playSound_H5(String s);

    public static native void playMusic_H5(String s);

    public static native void stopAllSound_H5();
    
}
