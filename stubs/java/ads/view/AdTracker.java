// Stand-in for the bundled ad SDK's viewability tracker: keeps, per context, the action to run
// when that context asks for it; sessions, tracking and pausing measure nothing here.
package ads.view;

import android.content.Context;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public class AdTracker {
    /** Actions to run for a context when it asks for them (event 0). */
    public static final Map<Context, AdAction> actions = new WeakHashMap<>();

    public AdTracker(int type) {
    }

    public static void beginSession(Context context) {
    }

    public void endSession(Context context) {
    }

    public void trackView(Context context, View view, AdUnit adUnit, AdSettings.ViewabilityConfig config) {
    }

    public void trackView(Context context, View view, AdUnit adUnit, AdSettings settings, AdSettings.ViewabilityConfig config) {
    }

    public void untrackView(Context context, View view, AdUnit adUnit) {
    }

    public void pause(Context context, AdUnit adUnit) {
    }
}
