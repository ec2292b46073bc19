/*
 * Carries an access token, its type, a user name, roles, a message, a membership type and the
 * duration and period strings. Gson fills the fields from the JSON keys named in the
 * SerializedName annotations. The Parcelable support lets the object pass between Android
 * components, and TokenCreator rebuilds it on the other side. The fields are private, so other
 * code reads them through getters only, and roles has no getter.
 */
package com.velnetor.kamusarab.account;

import android.os.Parcel;
import android.os.Parcelable;

public class AuthToken implements Parcelable {
    public static final Parcelable.Creator<AuthToken> CREATOR = new TokenCreator();
    @com.google.gson.annotations.SerializedName("duration")
    private String duration;
    @com.google.gson.annotations.SerializedName("periods")
    private String periods;
    @com.google.gson.annotations.SerializedName("membershipType")
    private int membershipType;
    @com.google.gson.annotations.SerializedName("userName")
    private String userName;
    @com.google.gson.annotations.SerializedName("message")
    private String message;
    @com.google.gson.annotations.SerializedName("access_token")
    private String accessToken;
    @com.google.gson.annotations.SerializedName("roles")
    private String roles;
    @com.google.gson.annotations.SerializedName("token_type")
    private String tokenType;

    /**
     * Leaves every string field null and membershipType at 0 until Gson fills the fields from
     * JSON.
     */
    public AuthToken() {
    }

    /**
     * Reads the fields in exactly the order that writeToParcel() writes them: access token, token
     * type, user name, roles, message, membership type, duration, periods. Changing one order
     * without the other moves values into the wrong fields.
     */
    protected AuthToken(Parcel in) {
        this.accessToken = in.readString();
        this.tokenType = in.readString();
        this.userName = in.readString();
        this.roles = in.readString();
        this.message = in.readString();
        this.membershipType = in.readInt();
        this.duration = in.readString();
        this.periods = in.readString();
    }

    public String getAccessToken() {
        return this.accessToken;
    }

    public String getDuration() {
        return this.duration;
    }

    public int getMembershipType() {
        return this.membershipType;
    }

    public String getMessage() {
        return this.message;
    }

    public int describeContents() {
        return 0;
    }

    public String getPeriods() {
        return this.periods;
    }

    public String getTokenType() {
        return this.tokenType;
    }

    public String getUserName() {
        return this.userName;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.accessToken);
        dest.writeString(this.tokenType);
        dest.writeString(this.userName);
        dest.writeString(this.roles);
        dest.writeString(this.message);
        dest.writeInt(this.membershipType);
        dest.writeString(this.duration);
        dest.writeString(this.periods);
    }
}
