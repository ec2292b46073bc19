package com.google.firebase.crashlytics.a.e.a;

import android.util.JsonReader;

final class b_2 implements h_2.a_2 {

    /**
     * Holds no state, so one shared instance serves every caller.
     */
    private static final b_2 a = new b_2();

    private b_2() {}

    public static h_2.a_2 a() {
        return a;
    }

    @Override
    public Object a(JsonReader jsonReader) {
        return h_2.access$300(jsonReader);
    }
}
