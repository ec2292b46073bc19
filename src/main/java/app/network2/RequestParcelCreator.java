/*
 * Raw Parcelable.Creator behind Request.CREATOR, rebuilding each Request through its Parcel
 * constructor and allocating Request arrays.
 */
package app.network2;

import android.os.Parcel;
import android.os.Parcelable;

final class RequestParcelCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new Request(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new Request[size];
    }
}
