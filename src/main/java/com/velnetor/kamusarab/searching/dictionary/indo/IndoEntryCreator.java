/*
 * Parcelable creator that rebuilds IndoEntry objects from a Parcel and allocates IndoEntry arrays
 * of the requested size.
 */
package com.velnetor.kamusarab.searching.dictionary.indo;

import android.os.Parcel;
import android.os.Parcelable;

final class IndoEntryCreator implements Parcelable.Creator {

    @Override
    public IndoEntry createFromParcel(Parcel in) {

        return new IndoEntry(in);
    }

    @Override
    public IndoEntry[] newArray(int size) {

        return new IndoEntry[size];
    }
};
