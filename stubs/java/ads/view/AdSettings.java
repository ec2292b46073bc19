// Stand-in for the bundled ad SDK's settings: a unit's tracking settings, and the
// viewability rule (how much of a view, for how long, counts as seen).
package ads.view;

public class AdSettings {
    public boolean trackingEnabled = true;

    public static class ViewabilityConfig {
        public int minPercentVisible = 50;
        public long minVisibleMillis = 1000;
    }
}
