/*
 * Whenever an interstitial is closed, asks the owning manager to load a new one, so another ad is
 * ready for the next showAd().
 */
package app.ads;

import com.google.android.gms.ads.AdListener;

class AdCloseListener extends AdListener {
    final InterstitialAdManager owner;

    AdCloseListener(InterstitialAdManager interstitialAdManager) {
        super();
        owner = interstitialAdManager;
    }

    @Override
    public void onAdClosed() {
        owner.loadAd();
    }
}
