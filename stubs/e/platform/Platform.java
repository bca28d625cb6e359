// Stand-in for the analytics and remote-config service: it does nothing real; remote values answer the caller's default.
package e.platform;

public class Platform {
    public static Platform instance = new Platform();

    /** No rewarded ad is ever ready, unless a test sets this. */
    public boolean rewardReady = false;

    public boolean isRewardReady() {
        return rewardReady;
    }

    public void levelStarted(int level) {
    }

    public void levelCompleted(int level) {
    }

    public void levelFailed(int level) {
    }

    public String getRemoteString(String key, String defaultValue) {
        return defaultValue;
    }

    public int getRemoteInt(String key, int defaultValue) {
        return defaultValue;
    }
}
