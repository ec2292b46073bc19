// Stand-in for the bundled ad SDK's settings: a unit's tracking settings (this stand-in holds
// none), and the viewability rule passed along with each tracked view.
package ads.view;

public class AdSettings {

    public static class ViewabilityConfig {
    }
}
