package app.ads;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.e_2;
import com.google.android.gms.ads.f_2;

public class AdBannerView {
    private final f_2 adView;

    public AdBannerView(Activity activity, String adUnit) {
        e_2 adSize = e_2.g;
        adView = new f_2(activity);
        adView.a(adSize);
        adView.a(adUnit);
        adView.a(androidx.core.app.c_2.b());
    }

    public View getView() {
        return adView;
    }
}
