/*
 * Holds one Arabic string, filled by Gson from the "Arab" key and carried through a Parcel as that
 * single string.
 */
package com.velnetor.kamusarab.searching.dictionary.arabic;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One Arabic text of an IndoGroup.
 */
public class ArabicTranslation implements Parcelable {

    @com.google.gson.annotations.SerializedName("Arab")
    private String arabic;

    public static final Creator<ArabicTranslation> CREATOR = new ArabicTranslationCreator();

    public ArabicTranslation() {
    }

    protected ArabicTranslation(Parcel in) {

        // Must read exactly what writeToParcel writes, in the same order.
        arabic = in.readString();
    }

    public String getArabic() {
        return arabic;
    }

    @Override
    public String toString() {
        // Gives the raw text, so the result is null when the key was missing.
        return arabic;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {

        parcel.writeString(arabic);
    }
}
