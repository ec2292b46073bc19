/*
 * Parcelable creator that rebuilds ArabicEntry objects from a Parcel and allocates ArabicEntry
 * arrays of the requested size.
 */
package com.velnetor.kamusarab.searching.dictionary.indo;

import android.os.Parcel;
import android.os.Parcelable;

final class ArabicEntryCreator implements Parcelable.Creator {

    @Override
    public ArabicEntry createFromParcel(Parcel in) {

        return new ArabicEntry(in);
    }

    @Override
    public ArabicEntry[] newArray(int size) {

        return new ArabicEntry[size];
    }
};
