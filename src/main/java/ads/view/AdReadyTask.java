/*
 * Sets the held ad unit's ready flag first, then notifies its listener with a null asset.
 */
package ads.view;

public final class AdReadyTask implements Runnable {
    final AdUnit adHolder;

    public AdReadyTask(AdUnit adHolder) {
        this.adHolder = adHolder;
    }

    @Override
    public final void run() {
        AdUnit adUnit = this.adHolder;
        adUnit.ready = true;
        adUnit.notifyListener((AdAsset) null);
    }
}
