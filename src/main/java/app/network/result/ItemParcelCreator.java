/*
 * Raw Parcelable.Creator that rebuilds Item objects through Item's Parcel constructor and
 * allocates Item arrays of the requested size.
 */
package app.network.result;

import android.os.Parcel;
import android.os.Parcelable;

final class ItemParcelCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new Item(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new Item[size];
    }
}
