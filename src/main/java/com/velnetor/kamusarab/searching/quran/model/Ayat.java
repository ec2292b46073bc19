/*
 * Holds one verse row for display and moves it between components as a Parcelable. The cursor
 * constructor reads the surah id from column 5, the verse number from column 1, the Arabic text
 * from column 2 and the translation from column 4, with the surah name looked up by the caller.
 * juz and indonesian are set only by the parcel constructor.
 */
package com.velnetor.kamusarab.searching.quran.model;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class Ayat implements Parcelable {
    private int surahId, number, juz;
    private String surahName, arabic, indonesian, translation;

    public Ayat(Cursor cursor, String surahName) {
        surahId = cursor.getInt(5);
        number = cursor.getInt(1);
        this.surahName = surahName;
        arabic = cursor.getString(2);
        translation = cursor.getString(4);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one order without
     * the other mixes up the values.
     */
    protected Ayat(Parcel in) {
        surahId = in.readInt();
        number = in.readInt();
        juz = in.readInt();
        surahName = in.readString();
        arabic = in.readString();
        indonesian = in.readString();
        translation = in.readString();
    }

    public String getSurahName() {
        return surahName;
    }

    public int getNumber() {
        return number;
    }

    public int getSurahId() {
        return surahId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getArabic() {
        return arabic;
    }

    public String getTranslation() {
        return translation;
    }

    @Override
    public String toString() {
        // Multi-line text listing every field, including juz and indonesian, which show 0 and null
        // for rows read from a cursor.
        return new StringBuilder("\n").append(new StringBuilder("Surah ").append(surahName).append("\n").toString())
                .append("Ayat " + number + "\n")
                .append("Juz " + juz + "\n")
                .append("Arabic " + arabic + "\n")
                .append("Indonesia " + indonesian + "\n")
                .append("Terjemahan " + translation).toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(surahId);
        dest.writeInt(number);
        dest.writeInt(juz);
        dest.writeString(surahName);
        dest.writeString(arabic);
        dest.writeString(indonesian);
        dest.writeString(translation);
    }

    public static final Parcelable.Creator<Ayat> CREATOR = new AyatCreator();
}
