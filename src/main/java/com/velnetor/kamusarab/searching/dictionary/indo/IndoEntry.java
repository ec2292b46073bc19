/*
 * Holds one Indonesian word with its Arabic renderings, parsed from JSON and passed between
 * screens as a Parcelable. translateAll computes every Arabic translation, and getArabicText and
 * toString read the results.
 */
package com.velnetor.kamusarab.searching.dictionary.indo;

import android.os.Parcel;
import android.os.Parcelable;

public class IndoEntry implements Parcelable {

    @com.google.gson.annotations.SerializedName("Indo")
    private String indo;
    @com.google.gson.annotations.SerializedName("Arabs")
    private ArabicEntry[] arabs;

    private String note;


    /**
     * Reads indo, arabs and note in the same order writeToParcel writes them; changing one order
     * without the other corrupts every field after it.
     */
    protected IndoEntry(Parcel in) {

        indo =  in.readString();
        arabs = in.createTypedArray(ArabicEntry.CREATOR);
        note = in.readString();
    }

    public static final Creator<IndoEntry> CREATOR = new IndoEntryCreator();

    public void translateAll() {
        for (int i = 0; i < arabs.length; i++) {
            arabs[i].computeTranslation();
        }
    }

    public String getArabicText() {
        if(arabs.length == 1){
            return arabs[0].getTranslation();
        }else{
            StringBuilder builder = new StringBuilder();
            int i = 0;
            for(ArabicEntry arabicEntry : arabs){
                if(i > 0) builder.append("\u060c ");
                builder.append(arabicEntry.getTranslation());
                i++;
            }
            return builder.toString();
        }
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
        return indo + "\n"  + getArabicText();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {

        parcel.writeString(indo);
        parcel.writeTypedArray(arabs, flags);
        parcel.writeString(note);
    }
}
