// Stand-in for Google Mobile Ads (AdMob) AdView (banner): a plain coloured box of the ad size's
// height, with the word "Iklan" once an ad request is loaded. No network.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class f_2 extends TextView {

    public f_2(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.rgb(255, 193, 7));
        setTextColor(Color.BLACK);
    }

    /** Sets the ad size. */
    public void a(e_2 size) {
        setMinHeight(Math.round(size.height * getResources().getDisplayMetrics().density));
    }

    /** Sets the ad unit id. */
    public void a(String unitId) {
    }

    /** Loads an ad: shows the placeholder. */
    public void a(d_2 request) {
        setText("Iklan");
    }
}
