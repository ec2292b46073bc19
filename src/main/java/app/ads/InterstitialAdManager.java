/*
 * Keeps one interstitial ad ready for display. The constructor attaches an AdCloseListener and
 * requests the first ad, and every close starts a new request. showAd() shows the ad only once it
 * has loaded; if it hasn't, that call requests another ad and shows nothing.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class InterstitialAdManager {
    private Context context;
    private InterstitialAd interstitialAd;
    private String adUnitId;

    public void showAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        else
        {
            loadAd();
        }
    }

    public InterstitialAdManager(Context context, String adUnit) {
        this.context = context;
        this.adUnitId = adUnit;

        interstitialAd = new InterstitialAd(this.context);
        interstitialAd.setAdUnitId(adUnitId);
        interstitialAd.setAdListener(new AdCloseListener(this));
        loadAd();
    }

    /**
     * Package-private so that AdCloseListener can call it; each call builds a plain request with
     * no extras.
     */
    final void loadAd() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
