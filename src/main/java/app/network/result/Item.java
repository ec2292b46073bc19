/*
 * An empty Parcelable: writeToParcel writes nothing and the Parcel constructor reads nothing, so
 * the two stay in step. Any field added must be written and read in the same order.
 */
package app.network.result;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable built by ItemParcelCreator; it carries no fields.
 */
public class Item implements Parcelable {

    public static final Parcelable.Creator<Item> CREATOR = new ItemParcelCreator();

    public Item() {

    }

    protected Item(Parcel parcel) {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {

    }
}
