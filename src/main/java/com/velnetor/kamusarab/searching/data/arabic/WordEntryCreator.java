/*
 * Lets Android rebuild WordEntry objects and typed arrays of them from a Parcel, including
 * RootWord's mufrodhat, through WordEntry's protected constructor.
 */
package com.velnetor.kamusarab.searching.data.arabic;

import android.os.Parcel;
import android.os.Parcelable;

final class WordEntryCreator implements Parcelable.Creator {
    WordEntryCreator() {
    }

    @Override
    public WordEntry createFromParcel(Parcel in) {
        return new WordEntry(in);
    }

    @Override
    public WordEntry[] newArray(int size) {
        return new WordEntry[size];
    }
}
