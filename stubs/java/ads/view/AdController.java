// Stand-in for the bundled ad SDK's creative controller: the bridge through which a creative
// asks its renderer to close or play a video.
package ads.view;

public class AdController {
    final AdRenderer renderer;

    public AdController(AdRenderer renderer) {
        this.renderer = renderer;
    }

    /** Clears the controller state; this stand-in keeps none. */
    static void clearState() {
    }
}
