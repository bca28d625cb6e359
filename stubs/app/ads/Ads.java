// Stand-in for the ad service (banner, interstitial, rewarded video, rating prompt): it does nothing real and shows no ad.
package app.ads;

import java.util.function.Consumer;

public class Ads {
    public static Ads instance = new Ads();

    /** What a rewarded show answers: not rewarded, unless a test sets it. */
    public boolean rewarded = false;

    public void showRewarded(Consumer<Boolean> callback) {
        callback.accept(rewarded);
    }

    public void setBannerVisible(boolean visible) {
    }

    public void trackScreen(String screenName) {
    }

    public void showRate() {
    }

    public void showInterstitial() {
    }
}
