// Stand-in for the bundled ad SDK's renderer: the state of a rendered ad (view state, state
// name, its activity, its video holder and the ad now active) and its error reports.
package ads.view;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class AdRenderer {

    /** An ad on screen that can be closed. */
    public interface ActiveAd {
        void close();
    }

    int viewState;
    String state = "Default";
    WeakReference<Activity> activityRef;
    final VideoHolder holder = new VideoHolder();
    ActiveAd activeAd;

    public AdRenderer(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    ActiveAd getActiveAd() {
        return activeAd;
    }

    void reportError(String adId, String message, String action) {
        Logger.log(1, "InMobi", action + " failed for " + adId + ": " + message);
    }
}
