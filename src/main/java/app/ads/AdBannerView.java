package app.ads;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.velnetor.kamusarab.common.AppUtils;

public class AdBannerView {
    private final AdView adView;

    public AdBannerView(Activity activity, String adUnit) {
        AdSize adSize = AdSize.BANNER;
        adView = new AdView(activity);
        adView.setAdSize(adSize);
        adView.setAdUnitId(adUnit);
        adView.loadAd(AppUtils.createAdRequest());
    }

    public View getView() {
        return adView;
    }
}
