/*
 * Raw Parcelable.Creator behind ApiResult.CREATOR, rebuilding each ApiResult through its Parcel
 * constructor and allocating ApiResult arrays.
 */
package app.network.result;

import android.os.Parcel;
import android.os.Parcelable;

final class ResultParcelCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new ApiResult(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new ApiResult[size];
    }
}
