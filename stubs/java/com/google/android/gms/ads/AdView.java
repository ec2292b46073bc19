// Stand-in for Google Mobile Ads (AdMob) AdView (banner): a plain coloured box of the ad size's
// height, with the word "Iklan" once an ad request is loaded. No network.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Extends TextView, whereas the AdMob AdView is a ViewGroup that holds the ad.
 */
public class AdView extends TextView {

    public AdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.rgb(255, 193, 7));
        setTextColor(Color.BLACK);
    }

    public void setAdSize(AdSize size) {
        setMinHeight(Math.round(size.height * getResources().getDisplayMetrics().density));
    }

    public void setAdUnitId(String unitId) {
    }

    /** Shows the placeholder. */
    public void loadAd(AdRequest request) {
        setText("Iklan");
    }
}
