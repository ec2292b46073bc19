// Stand-in for the bundled ad SDK's viewability tracker: keeps, per context, which views of
// which ads are tracked, and whether a tracking session is open. Type 0 tracks video, 1 display ads.
package ads.view;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class AdTracker {
    /** Actions to run for a context when it asks for them (event 0). */
    public static final Map<Context, AdAction> actions = new WeakHashMap<>();
    private static final Set<Context> sessions = java.util.Collections.newSetFromMap(new WeakHashMap<>());

    private final Map<View, AdUnit> tracked = new HashMap<>();
    private final Set<AdUnit> paused = new HashSet<>();

    public AdTracker(int type) {
    }

    public static void beginSession(Context context) {
        sessions.add(context);
    }

    public void endSession(Context context) {
        sessions.remove(context);
    }

    public void trackView(Context context, View view, AdUnit adUnit, AdSettings.ViewabilityConfig config) {
        tracked.put(view, adUnit);
        paused.remove(adUnit);
    }

    public void trackView(Context context, View view, AdUnit adUnit, AdSettings settings, AdSettings.ViewabilityConfig config) {
        if (settings == null || settings.trackingEnabled) {
            trackView(context, view, adUnit, config);
        }
    }

    public void untrackView(Context context, View view, AdUnit adUnit) {
        if (view != null) {
            tracked.remove(view);
        }
    }

    public void pause(Context context, AdUnit adUnit) {
        paused.add(adUnit);
    }
}
