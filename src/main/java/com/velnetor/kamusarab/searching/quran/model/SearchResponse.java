/*
 * Gson target for the search reply: the hit list under Models, an ads flag under Ads and a message
 * under Message, all read by OnlineQuranSearcher.execute.
 */
package com.velnetor.kamusarab.searching.quran.model;

public class SearchResponse {
    @com.google.gson.annotations.SerializedName("Models")
    private SearchModel[] models;
    @com.google.gson.annotations.SerializedName("Ads")
    private boolean ads;
    @com.google.gson.annotations.SerializedName("Message")
    private String message;

    public String getMessage() {
        return message;
    }

    public SearchModel[] getModels() {
        return models;
    }

    public boolean isAds() {
        return ads;
    }
}
