// Stand-in for the bundled ad SDK's view controller: what an ad's view does, as the wrappers
// in ads.view call it and forward to it.
package ads.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class AdViewController {

    /** Receives the ad's events. */
    public interface AdCallback {
        void onAdEvent(AdUnit adUnit, AdAsset asset);
    }

    public abstract void initialize(Context context, int event);

    public abstract AdCallback getListener();

    public abstract void setVisibility(int visibility);

    public abstract void trackViews(View... views);

    public abstract View getContentView();

    public abstract void release();

    public abstract void pauseTracking();

    public abstract View getView(View convertView, ViewGroup parent, boolean reuse);
}
