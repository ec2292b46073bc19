package com.velnetor.kamusarab.searching.quran.model;

/**
 * Search reply holding the encoded hits, an ads flag and an optional suggestion message.
 */
public class SearchResponse {
    @c.d.d.a.c_2("Models")
    private SearchModel[] models;
    @c.d.d.a.c_2("Ads")
    private boolean ads;
    @c.d.d.a.c_2("Message")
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
