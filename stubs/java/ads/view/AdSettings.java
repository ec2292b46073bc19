// Stand-in for the bundled ad SDK's settings: a unit's tracking settings, and the
// viewability rule passed along with each tracked view.
package ads.view;

public class AdSettings {
    public boolean trackingEnabled = true;

    public static class ViewabilityConfig {
    }
}
