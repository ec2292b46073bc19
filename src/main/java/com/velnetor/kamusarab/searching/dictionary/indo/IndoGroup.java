/*
 * Holds an Indonesian word with its access date and Arabic translations, filled from JSON or
 * rebuilt from a Parcel, and formats the translations for display.
 */
package com.velnetor.kamusarab.searching.dictionary.indo;

import android.os.Parcel;
import android.os.Parcelable;

import com.velnetor.kamusarab.searching.dictionary.arabic.ArabicTranslation;

import java.util.Date;

public class IndoGroup implements Parcelable {

    @com.google.gson.annotations.SerializedName("Indo")
    private String indo;
    @com.google.gson.annotations.SerializedName("AccesedAt")
    private Date accessedAt;
    @com.google.gson.annotations.SerializedName("Arabs")
    private ArabicTranslation[] arabs;


    public IndoGroup() {
    }

    protected IndoGroup(Parcel in) {

        indo =  in.readString();
        // The date travels as epoch milliseconds, with -1 marking a null date, matching
        // writeToParcel.
        long dateMillis = in.readLong();
        accessedAt = dateMillis == -1? null: new Date(dateMillis);
        arabs = in.createTypedArray(ArabicTranslation.CREATOR);
    }

    public static final Creator<IndoGroup> CREATOR = new IndoGroupCreator();

    public String joinArabs(){

        StringBuilder sb = new StringBuilder();

        sb.append(arabs[0].toString());
        for (int i = 1; i < arabs.length; i++) {
            sb.append("\u060c ");
            sb.append(arabs[i].toString());
        }
        return sb.toString();
    }

    public String getIndo() {
        return indo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(indo + "\n" );
        for (int i = 0; i < arabs.length; i++) {
            sb.append(arabs[i].getArabic() + ", " );
        }
        sb.append("\n");
        return sb.toString();
    }


    @Override
    public void writeToParcel(Parcel parcel, int flags) {

        parcel.writeString(indo);
        parcel.writeLong(accessedAt != null? accessedAt.getTime(): -1L);
        parcel.writeTypedArray(arabs, flags);
    }
}
