/*
 * Rebuilds a SearchModel from a parcel and makes typed SearchModel arrays for the Parcelable
 * framework; the decoded numbers travel with the encoded strings.
 */
package com.velnetor.kamusarab.searching.quran.model;

import android.os.Parcel;
import android.os.Parcelable;

final class SearchModelCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        SearchModel model = new SearchModel(source);
        return model;
    }

    @Override
    public Object[] newArray(int size) {
        SearchModel[] modes = new SearchModel[size];
        return modes;
    }
}
