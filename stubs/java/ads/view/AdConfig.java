// Stand-in for the bundled ad SDK's configuration: the viewability rule in force.
package ads.view;

public class AdConfig {
    private static final AdSettings.ViewabilityConfig settings = new AdSettings.ViewabilityConfig();

    public static AdSettings.ViewabilityConfig getSettings() {
        return settings;
    }
}
