/*
 * Holds one root as Gson maps it from JSON, with its word entries, and carries it between Android
 * components as a Parcelable. buildSummary must run after deserialization and before getSummary,
 * isFilled or any entry's display text is used, because it formats every WordEntry and builds the
 * summary line. It expects mudhorik, masdar, mufrodhat and accessedAt to be non-null. summary and
 * filled are not JSON fields but do travel in the parcel, so a restored instance keeps the values
 * built before it was written.
 */
package com.velnetor.kamusarab.searching.data.arabic;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class RootWord implements Parcelable {
    @SerializedName("RootName")
    private String rootName;
    @SerializedName("BinakName")
    private String binakName;
    @SerializedName("Mudhorik")
    private String[] mudhorik;
    @SerializedName("Masdar")
    private String[] masdar;
    @SerializedName("Mufrodhat")
    private WordEntry[] mufrodhat;
    @SerializedName("AccessedAt")
    private Date accessedAt;
    /**
     * Set only by buildSummary when filled is true, so it stays null until then unless it was
     * restored from a parcel.
     */
    private String summary;
    private boolean filled;

    public static final Creator<RootWord> CREATOR = new RootWordCreator();

    public void buildSummary() {
        // each entry is decoded with a key derived from the access time and its position
        int key = accessedAt.getSeconds();
        for (WordEntry wordEntry : mufrodhat) {
            // With accessedAt at 37 seconds, the first entry gets 7 and the next gets 38 % 10 = 8,
            // then 9, then 40 → 0; the modulo keeps every key in 0..9, and Math.abs keeps a
            // negative remainder out of that range.
            wordEntry.formatDisplay(Math.abs(key % 10));
            key++;
        }

        // An empty mudhorik and an empty masdar leave filled false, which skips the block below
        // and leaves summary unchanged.
        this.filled = mudhorik.length > 0 || masdar.length > 0;

        if (filled) {
            StringBuilder builder = new StringBuilder();
            builder.append(rootName).append(" ");
            if (mudhorik.length > 0) {
                builder.append(mudhorik[0]);
                for (int i = 1; i < mudhorik.length; i++) {
                    // Items after the first get a space and a fixed two-character joiner with no
                    // space before the item: rootName "R", mudhorik ["a","b"] and masdar ["c"]
                    // give "R a <joiner>b c".
                    builder.append(" \u0648\u064e").append(mudhorik[i]);
                }
                builder.append(" ");
            }
            if (masdar.length > 0) {
                builder.append(masdar[0]);
                for (int i = 1; i < masdar.length; i++) {
                    builder.append(" \u0648\u064e").append(masdar[i]);
                }
            }

            summary = builder.toString();
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so the two methods must be
     * changed together.
     */
    protected RootWord(Parcel in) {
        rootName = in.readString();
        binakName = in.readString();
        mudhorik = in.createStringArray();
        masdar = in.createStringArray();
        mufrodhat = in.createTypedArray(WordEntry.CREATOR);
        long tmpAccessedAt = in.readLong();
        // -1 is the marker writeToParcel uses for a null accessedAt.
        accessedAt = tmpAccessedAt == -1 ? null : new Date(tmpAccessedAt);
        filled = in.readByte() != 0;
        summary = in.readString();
    }

    public String getBinakName() {
        return binakName;
    }

    public WordEntry[] getMufrodhat() {
        return mufrodhat;
    }

    public String getRootName() {
        return rootName;
    }

    /**
     * binakName "default" shows the bare root, and any other value shows "root (binak)".
     */
    public String getDisplayName() {
        return binakName.equals("default") ? rootName : rootName + " (" + binakName + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rootName);
        dest.writeString(binakName);
        dest.writeStringArray(mudhorik);
        dest.writeStringArray(masdar);
        dest.writeTypedArray(mufrodhat, flags);
        dest.writeLong(accessedAt != null ? accessedAt.getTime() : -1L);
        dest.writeByte((byte) (filled ? 1 : 0));
        dest.writeString(summary);
    }

    public String getSummary() {
        return summary;
    }

    public boolean isFilled() {
        return filled;
    }
}
