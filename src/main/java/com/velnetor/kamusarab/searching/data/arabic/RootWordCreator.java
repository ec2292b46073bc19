/*
 * Lets Android rebuild RootWord objects and typed arrays of them from a Parcel by delegating to
 * RootWord's protected Parcel constructor.
 */
package com.velnetor.kamusarab.searching.data.arabic;

import android.os.Parcel;
import android.os.Parcelable;

final class RootWordCreator implements Parcelable.Creator {
    RootWordCreator() {
    }

    @Override
    public RootWord createFromParcel(Parcel in) {
        return new RootWord(in);
    }

    @Override
    public RootWord[] newArray(int size) {
        return new RootWord[size];
    }
}
