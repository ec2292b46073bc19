// Stand-in for the bundled ad SDK's video ad unit: a unit with a video surface and a
// placement type (0 inline, 1 full screen).
package ads.view;

import android.content.Context;
import android.view.View;

public class VideoAdUnit extends AdUnit {
    public AdSettings videoConfig = new AdSettings();
    private final int placementType;
    private View surface;

    public VideoAdUnit(Context context, int placementType) {
        super(context);
        this.placementType = placementType;
    }

    public Context getContext() {
        return contextRef.get();
    }

    public View getSurface() {
        if (surface == null && getContext() != null) {
            surface = new VideoSurface(getContext());
        }
        return surface;
    }

    public int getPlacementType() {
        return placementType;
    }
}
