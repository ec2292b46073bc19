// Stand-in for Google Mobile Ads (AdMob) AdRequest: an empty request, built by its Builder (a_2).
package com.google.android.gms.ads;

public class d_2 {

    /** Builder: a() builds the request. */
    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
