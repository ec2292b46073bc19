/*
 * One search hit from the server, with the surah and verse numbers filled in by Gson as encoded
 * strings. parse turns them into ints, so the getters return 0 until parse succeeds, and any
 * failure makes parse return null instead of throwing. A parcel carries the encoded strings and
 * the decoded ints, but not accessedAt.
 */
package com.velnetor.kamusarab.searching.quran.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.crypto.AesCipher;

import java.util.Date;

public class SearchModel implements Parcelable {
    @com.google.gson.annotations.SerializedName("AccessedAt")
    private Date accessedAt;
    @com.google.gson.annotations.SerializedName("NoSurat")
    private String noSurat;
    @com.google.gson.annotations.SerializedName("NoAyat")
    private String noAyat;

    private int ayatNumber, surahNumber;

    /**
     * accessedAt is not parcelled, so parse on a copy made from a parcel returns null, while the
     * numbers already decoded are kept.
     */
    protected SearchModel(Parcel in) {
        noSurat = in.readString();
        noAyat = in.readString();
        ayatNumber = in.readInt();
        surahNumber = in.readInt();
    }

    public int getAyatNumber() {
        return ayatNumber;
    }

    // NoSurat and NoAyat arrive encoded; the index used to decode them is taken from the access time.
    public SearchModel parse() {
        try {
            // getSeconds is never negative, so the index stays within 0 to 9; at 59 seconds
            // (59+1)%10 gives 0, and at 7 seconds it gives 8.
            int index = Math.abs((accessedAt.getSeconds() + 1) % 10);
            surahNumber = Integer.parseInt(AesCipher.getInstance().decrypt(noSurat, index));
            ayatNumber = Integer.parseInt(AesCipher.getInstance().decrypt(noAyat, index));
            return this;
        } catch (Exception e) {
            return null;
        }
    }

    public int getSurahNumber() {
        return surahNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(noSurat);
        dest.writeString(noAyat);
        dest.writeInt(ayatNumber);
        dest.writeInt(surahNumber);
    }

    public static final Parcelable.Creator<SearchModel> CREATOR = new SearchModelCreator();
}
