/*
 * Declares control, configuration and lookup operations for a bridge, plus a flag query answered
 * through a callback.
 */
package app.bridge;

/**
 * Bridge interface
 */

public interface NativeBridge {
    int findIndex(String key, int position);

    void start();
    void stop();
    void setIndex(int idx);
    void setPosition(int position);
    void setEnabled(boolean state);
    void reset();
    void setLabel(String label);

    public String resolveString(String path, String fallback);

    boolean isReady();
    void setSpeed(int speed);
    void queryFlag(ResultCallback<Boolean> callback);

    /**
     * queryFlag delivers its Boolean answer through onResult rather than as a return value.
     */
    public interface ResultCallback<T> {
        void onResult(T result);
    }
}
