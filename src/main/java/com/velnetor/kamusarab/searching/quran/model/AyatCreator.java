/*
 * Rebuilds an Ayat from a parcel through its parcel constructor and makes typed Ayat arrays for
 * the Parcelable framework.
 */
package com.velnetor.kamusarab.searching.quran.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AyatCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        Ayat model = new Ayat(source);
        return model;
    }

    @Override
    public Object[] newArray(int size) {
        Ayat[] ayations = new Ayat[size];
        return ayations;
    }
}
