// Stand-in for the bundled ad SDK's ad unit: one ad, its context, settings and state, and
// the callback it tells.
package ads.view;

import android.content.Context;

import java.lang.ref.WeakReference;

public class AdUnit {
    public boolean ready;
    public boolean finished;
    public final WeakReference<Context> contextRef;
    public AdSettings config = new AdSettings();
    public AdViewController.AdCallback callback;

    public AdUnit(Context context) {
        contextRef = new WeakReference<>(context);
    }

    public void notifyListener(AdAsset asset) {
        if (callback != null) {
            callback.onAdEvent(this, asset);
        }
    }
}
