// Stand-in for the bundled ad SDK's creative controller: the bridge through which a creative
// asks its renderer to close or play a video; the latest one is the current one.
package ads.view;

public class AdController {
    static AdController current;

    final AdRenderer renderer;

    public AdController(AdRenderer renderer) {
        this.renderer = renderer;
        current = this;
    }

    /** Forgets the current controller. */
    static void clearState() {
        current = null;
    }
}
