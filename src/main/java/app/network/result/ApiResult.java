/*
 * Holds a success flag and a reason read from JSON. It can also travel through a Parcel and is
 * rebuilt there by ResultParcelCreator.
 */
package app.network.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ApiResult implements Parcelable {

    public static final Parcelable.Creator<ApiResult> CREATOR = new ResultParcelCreator();

    @SerializedName("success")
    private boolean success;

    @SerializedName("reason")
    private String reason;

    public ApiResult() {

    }

    /**
     * Reads in the same order writeToParcel writes: success as one byte, where any nonzero value
     * means true, then the reason string.
     */
    protected ApiResult(Parcel parcel) {
        this.success = parcel.readByte() != 0;
        this.reason = parcel.readString();
    }

    public String getReason() {
        return reason;
    }

    public boolean isSuccess() {
        return success;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByte((byte)(this.success ? 1 : 0));
        parcel.writeString(this.reason);
    }
}
