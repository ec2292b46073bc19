/*
 * Holds one Arabic rendering parsed from JSON and derives a display translation from it.
 * computeTranslation decrypts the arab field with a key taken from accessedAt and appends the
 * plural suffix. On a freshly parsed entry it must run before getTranslation has anything to
 * return.
 */
package com.velnetor.kamusarab.searching.dictionary.indo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class ArabicEntry implements Parcelable {

    @com.google.gson.annotations.SerializedName("Arab")
    private String arab;
    @com.google.gson.annotations.SerializedName("Complete")
    private String complete;
    @com.google.gson.annotations.SerializedName("Jamak")
    private String[] jamak;
    @com.google.gson.annotations.SerializedName("AccessedAt")
    private Date accessedAt;

    private String translation;

    /**
     * Reads fields in the order writeToParcel writes them; accessedAt is not parceled, but the
     * already computed translation is.
     */
    protected ArabicEntry(Parcel in) {

        arab = in.readString();
        complete = in.readString();
        jamak = in.createStringArray();
        translation = in.readString();
    }

    public static final Creator<ArabicEntry> CREATOR = new ArabicEntryCreator();

    public void computeTranslation() {
        try {
            // The key is the seconds field modulo 10, so it ranges from 0 to 9; any failure,
            // including a null accessedAt, leaves translation empty.
            int key = accessedAt.getSeconds() % 10;
            String cipher = app.crypto.AesCipher.getInstance().decrypt(arab, key);
            translation = cipher + buildJamakSuffix();
        }catch (Exception e) {
            translation = "";
        }
    }

    public String getTranslation() {
        return translation;
    }

    public String buildJamakSuffix() {
        if(jamak.length <= 0) return "";

        StringBuilder builder = new StringBuilder();
        builder.append(" ");
        builder.append("(").append("\u062c");
        for (int i = 0; i < jamak.length; i++) {
            builder.append(i == 0 ? " " : " \u0648\u064e ").append(jamak[i]);
        }
        builder.append(")");
        return builder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(arab);
        parcel.writeString(complete);
        parcel.writeStringArray(jamak);
        parcel.writeString(translation);
    }
}
