/*
 * Raw Parcelable.Creator behind Product.CREATOR. It rebuilds a Product from a Parcel, or allocates
 * a Product array of the requested size.
 */
package com.velnetor.kamusarab.subscribe.model;

import android.os.Parcel;
import android.os.Parcelable;

final class ProductCreator implements Parcelable.Creator {
    
    @Override
    public Object createFromParcel(Parcel source) {
        return new Product(source);
    }
    
    @Override
    public Object[] newArray(int size) {
        return new Product[size];
    }
}
