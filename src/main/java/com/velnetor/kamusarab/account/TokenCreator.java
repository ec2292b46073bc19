/*
 * Rebuilds AuthToken from a parcel through its parcel constructor and creates typed AuthToken
 * arrays. AuthToken.CREATOR holds the instance.
 */
package com.velnetor.kamusarab.account;

import android.os.Parcel;
import android.os.Parcelable;

final class TokenCreator implements Parcelable.Creator {
    TokenCreator() {
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return new AuthToken(source);
    }

    @Override
    public Object[] newArray(int size) {
        return new AuthToken[size];
    }
}
