/*
 * Parcelable creator that rebuilds ArabicTranslation objects through their Parcel constructor and
 * allocates typed arrays of the requested size.
 */
package com.velnetor.kamusarab.searching.dictionary.arabic;

import android.os.Parcel;
import android.os.Parcelable;

final class ArabicTranslationCreator implements Parcelable.Creator {

    @Override
    public ArabicTranslation createFromParcel(Parcel in) {

        return new ArabicTranslation(in);
    }

    @Override
    public ArabicTranslation[] newArray(int size) {

        return new ArabicTranslation[size];
    }
};
