package app.conjugation;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class SearchResponse {

    @SerializedName("AccessedAt")
    private Date accessedAt;

    @SerializedName("Ads")
    private boolean ads;

    @SerializedName("Models")
    private Conjugation[] models;

    public Conjugation[] getModels() {
        return models;
    }

    // Each model gets its own key from the access time's seconds plus its index
    public void loadTranslations() {
        // The key is (seconds + index) mod 10, always 0 to 9. At 57 seconds, models 0 to 3 get 7,
        // 8, 9, 0. accessedAt and models must be non-null.
        int seconds = accessedAt.getSeconds();
        int i = 0;
        for(Conjugation model : models) {
            model.loadTranslation(Math.abs((seconds + i) % 10));
            i++;
        }
    }

    public boolean isAds() {
        return ads;
    }
}
