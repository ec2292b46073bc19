package app.ads;

import com.google.android.gms.ads.b_2;

class AdCloseListener extends b_2 {
    final InterstitialAdManager owner;

    AdCloseListener(InterstitialAdManager interstitialAdManager) {
        super();
        owner = interstitialAdManager;
    }

    @Override
    public void a() {
        owner.loadAd();
    }
}
