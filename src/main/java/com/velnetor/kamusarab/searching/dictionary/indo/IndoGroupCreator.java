/*
 * Parcelable creator that rebuilds IndoGroup objects from a Parcel and allocates IndoGroup arrays
 * of the requested size.
 */
package com.velnetor.kamusarab.searching.dictionary.indo;

import android.os.Parcel;
import android.os.Parcelable;

final class IndoGroupCreator implements Parcelable.Creator {

    @Override
    public IndoGroup createFromParcel(Parcel in) {

        return new IndoGroup(in);
    }

    @Override
    public IndoGroup[] newArray(int size) {

        return new IndoGroup[size];
    }
};
