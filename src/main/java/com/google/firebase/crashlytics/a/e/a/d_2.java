package com.google.firebase.crashlytics.a.e.a;

import android.util.JsonReader;

final class d_2 implements h_2.a_2 {

    /**
     * Holds no state, so one shared instance serves every caller.
     */
    private static final d_2 a = new d_2();

    private d_2() {}

    public static h_2.a_2 a() {
        return a;
    }

    @Override
    public Object a(JsonReader jsonReader) {
        return h_2.access$500(jsonReader);
    }
}
