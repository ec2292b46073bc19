/*
 * Parcelable holder for one SKU string, filled by Gson from the JSON key "SKU" and carried between
 * Android components in a Parcel.
 */
package com.velnetor.kamusarab.subscribe.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Product implements Parcelable {
    
    @SerializedName("SKU")
    private String sku;
    
    public Product() {}
    
    /**
     * Reads the single string that writeToParcel writes; the two must keep the same order.
     */
    protected Product(Parcel in) {
        sku = in.readString();
    }
    
    public String getSku() {
        return sku;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sku);
    }
    
    public static final Parcelable.Creator<Product> CREATOR = new ProductCreator();
}
