package com.velnetor.kamusarab.searching.details;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Lets Android rebuild DetailItem objects, such as DetailFragment's "model" argument, and arrays
 * of them from a Parcel through DetailItem's protected constructor.
 */
final class DetailItemCreator implements Parcelable.Creator {
    DetailItemCreator() {
    }

    @Override
    public DetailItem createFromParcel(Parcel in) {
        return new DetailItem(in);
    }

    @Override
    public DetailItem[] newArray(int size) {
        return new DetailItem[size];
    }
}
