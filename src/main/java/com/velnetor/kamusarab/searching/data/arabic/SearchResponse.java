/*
 * Gson target for one search reply: the message, the ads flag and the matched roots; the fields
 * have no setters and are filled only by deserialization through the no-argument constructor.
 */
package com.velnetor.kamusarab.searching.data.arabic;

import com.google.gson.annotations.SerializedName;

public class SearchResponse {
    @SerializedName("Message")
    private String message;
    @SerializedName("Ads")
    private boolean ads;
    @SerializedName("Models")
    private RootWord[] models;

    public SearchResponse() {
    }

    public String getMessage() {
        return message;
    }

    public RootWord[] getModels() {
        return models;
    }


    public boolean isAds() {
        return ads;
    }
}
