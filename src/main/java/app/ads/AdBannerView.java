/*
 * Builds a standard banner-size AdMob view for an activity and starts loading its ad right away,
 * so a caller only has to place getView() in a layout.
 */
package app.ads;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.velnetor.kamusarab.common.AppUtils;

public class AdBannerView {
    private final AdView adView;

    public AdBannerView(Activity activity, String adUnit) {
        adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(adUnit);
        adView.loadAd(AppUtils.createAdRequest());
    }

    public View getView() {
        return adView;
    }
}
