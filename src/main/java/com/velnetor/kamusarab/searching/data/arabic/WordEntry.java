/*
 * Holds one word of a root: the encrypted arab text, its plurals, optional complete text, the
 * qiyas flag and its indo texts, filled by Gson and passed between screens as a Parcelable.
 * formatDisplay decrypts arab with a key and composes the display line; RootWord.buildSummary
 * calls it for each entry with a key from 0 to 9. indoText numbers the indo texts, and toString
 * joins display and indoText into the text DetailActivity copies, shares or reports.
 */
package com.velnetor.kamusarab.searching.data.arabic;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.crypto.AesCipher;

import com.google.gson.annotations.SerializedName;

public class WordEntry implements Parcelable {


    public static final Creator<WordEntry> CREATOR = new WordEntryCreator();
    @SerializedName("Arab")
    private String arab;
    @SerializedName("Jamak")
    private String[] plurals;
    @SerializedName("IsQiyas")
    private boolean qiyas;
    @SerializedName("Complete")
    private String complete;
    @SerializedName("Indo")
    private ArrayList<String> indo;

    /**
     * Decrypted arab text, set by formatDisplay or restored from a parcel.
     */
    private String form;
    private String display;

    public void formatDisplay(int key) {
        StringBuilder builder = new StringBuilder();
        try {
            form = AesCipher.getInstance().decrypt(arab, key);
        } catch (Exception e) {
            form = "-";
        }
        builder.append(form);

        // Plurals ["x","y"] turn form "F" into "F (M x J y)", where M is a fixed marker and J is a
        // fixed joiner; the first plural gets only a space, and the rest get the joiner with
        // spaces on both sides.
        if (plurals.length > 0) {
            builder.append(" ").append("(").append("\u062c");
            for (int i = 0; i < plurals.length; i++) {
                String s = plurals[i];
                String str = i == 0 ? " " : " \u0648\u064e ";
                builder.append(str).append(s);
            }
            builder.append(")");
        }


        // A null complete adds nothing, and any other value is added after a single space.
        if (complete != null) {
            builder.append(" " + complete);
        }

        display = builder.toString();

    }

    /**
     * A single text is returned unnumbered; ["a","b"] gives "1. a. 2. b. " with a trailing space,
     * and an empty list gives "".
     */
    public String indoText() {
        if (indo.size() == 1) {
            return indo.get(0);
        }

        StringBuilder builder = new StringBuilder();
        int i = 1;
        for (String s : indo) {
            builder.append(i)
                    .append(". ")
                    .append(s)
                    .append(". ");
            i++;
        }
        return builder.toString();
    }

    /**
     * Reads fields in the same order writeToParcel writes them; form and display travel too, so a
     * restored entry needs no second formatDisplay call.
     */
    protected WordEntry(Parcel in) {
        form = in.readString();
        arab = in.readString();
        complete = in.readString();
        plurals = in.createStringArray();
        qiyas = in.readByte() != 0;
        indo = in.createStringArrayList();
        display = in.readString();
    }

    public String getForm() {
        return form;
    }

    public String getDisplay() {
        return display;
    }

    public boolean isQiyas() {
        return qiyas;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(form);
        dest.writeString(arab);
        dest.writeString(complete);
        dest.writeStringArray(plurals);
        dest.writeByte((byte) (qiyas ? 1 : 0));
        dest.writeStringList(indo);
        dest.writeString(display);
    }

    @Override
    public String toString() {
        // display is null unless formatDisplay ran or the entry came from a parcel.
        return display + "\n" + indoText();
    }
}
