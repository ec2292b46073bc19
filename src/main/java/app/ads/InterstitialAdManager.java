package app.ads;

import android.content.Context;

import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.g_2;

public class InterstitialAdManager {
    private Context context;
    private g_2 interstitialAd;
    private String adUnitId;

    public void showAd() {
        if (interstitialAd.b()) {
            interstitialAd.c();
        }
        else
        {
            loadAd();
        }
    }

    public InterstitialAdManager(Context context, String adUnit) {
        this.context = context;
        this.adUnitId = adUnit;

        interstitialAd = new g_2(this.context);
        interstitialAd.a(adUnitId);
        interstitialAd.a(new AdCloseListener(this));
        loadAd();
    }

    final void loadAd() {
        interstitialAd.a(new d_2.a_2().a());
    }
}
