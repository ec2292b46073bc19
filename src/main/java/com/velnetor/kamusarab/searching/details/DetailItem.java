/*
 * Flattens a root, a root's word entry, an IndoEntry or an Ayat into one parcelable shape for
 * DetailFragment: arab, title, primary text, secondary text and two flags. Each constructor
 * decides which source values fill these slots, and toString joins primary and secondary into the
 * text the page copies, shares or reports.
 */
package com.velnetor.kamusarab.searching.details;

import android.os.Parcel;
import android.os.Parcelable;

import com.velnetor.kamusarab.searching.data.arabic.RootWord;
import com.velnetor.kamusarab.searching.data.arabic.WordEntry;
import com.velnetor.kamusarab.searching.dictionary.indo.IndoEntry;
import com.velnetor.kamusarab.searching.quran.model.Ayat;

public class DetailItem implements Parcelable {

    public static final Creator<DetailItem> CREATOR = new DetailItemCreator();

    private final String arab;
    private final String title;
    private final String primary;
    private final String secondary;
    private final boolean fromRoot;
    /**
     * The only field that is not final: set through setStarred or restored from the parcel, and
     * false for any newly built item.
     */
    private boolean starred;

    /**
     * Reads in the same order writeToParcel writes: title, arab, fromRoot, primary, secondary,
     * starred.
     */
    protected DetailItem(Parcel in) {
        title = in.readString();
        arab = in.readString();
        fromRoot = in.readByte() != 0;
        primary = in.readString();
        secondary = in.readString();
        starred = in.readByte() != 0;
    }

    /**
     * primary is the root's summary, which buildSummary sets only when mudhorik or masdar is
     * non-empty, and secondary is empty.
     */
    public DetailItem(RootWord rootWord) {
        this.arab = rootWord.getRootName();
        this.title = rootWord.getBinakName();
        this.primary = rootWord.getSummary();
        this.secondary = "";
        this.fromRoot = true;
    }

    /**
     * primary repeats the entry's arabic text in arab, title is empty, and fromRoot is false.
     */
    public DetailItem(IndoEntry result) {
        this.arab = result.getArabicText();
        this.title = "";
        this.primary = result.getArabicText();
        this.secondary = result.getIndo();
        this.fromRoot = false;
    }

    /**
     * arab holds the surah name, while primary and secondary hold the verse and its translation.
     */
    public DetailItem(Ayat ayat) {
        this.arab = ayat.getSurahName();
        this.title = "";
        this.primary = ayat.getArabic();
        this.secondary = ayat.getTranslation();
        this.fromRoot = false;
    }

    /**
     * fromRoot mirrors the entry's qiyas flag rather than the source type, and the display and
     * indo text need formatDisplay to have run first.
     */
    public DetailItem(RootWord rootWord, WordEntry result) {
        this.arab = result.getForm();
        this.title = rootWord.getBinakName();
        this.primary = result.getDisplay();
        this.secondary = result.indoText();
        this.fromRoot = result.isQiyas();
    }

    public String getArab() {
        return this.arab;
    }

    public void setStarred(boolean state) {
        this.starred = state;
    }

    public String getPrimary() {
        return primary;
    }

    public String getTitle() {
        return title;
    }

    public String getSecondary() {
        return secondary;
    }

    public boolean isStarred() {
        return starred;
    }

    public boolean isFromRoot() {
        return fromRoot;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(arab);
        dest.writeByte((byte) (fromRoot ? 1 : 0));
        dest.writeString(primary);
        dest.writeString(secondary);
        dest.writeByte((byte) (starred ? 1 : 0));
    }

    @Override
    public String toString() {
        // Always exactly one newline, so a root item with an empty secondary ends in a newline.
        return this.primary + "\n" + this.secondary;
    }
}
