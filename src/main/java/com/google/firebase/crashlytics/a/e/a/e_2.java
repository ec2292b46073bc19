package com.google.firebase.crashlytics.a.e.a;

import android.util.JsonReader;

final class e_2 implements h_2.a_2 {

    /**
     * Holds no state, so one shared instance serves every caller.
     */
    private static final e_2 a = new e_2();

    private e_2() {}

    public static h_2.a_2 a() {
        return a;
    }

    @Override
    public Object a(JsonReader jsonReader) {
        return h_2.access$700(jsonReader);
    }
}
