/*
 * Runs the online Quran search and turns the server reply into verses from the local database.
 * buildRequest makes a POST carrying the device's encrypted id and the keyword. execute parses the
 * JSON reply; with no models it falls back to local searches of the Arabic columns, otherwise it
 * decodes each model's numbers and loads those rows from quran.db. It can also notify observers
 * when the reply flags ads, and it passes a non-empty message on as suggestions.
 */
package com.velnetor.kamusarab.searching.quran;

import app.network2.Request;
import com.velnetor.kamusarab.common.JsonUtils;
import com.velnetor.kamusarab.manager.BaseApp;
import com.velnetor.kamusarab.searching.presenter.SearchEventHandler;
import com.velnetor.kamusarab.searching.presenter.SearchPresenter;
import com.velnetor.kamusarab.searching.SearchResultsPresenter;
import com.velnetor.kamusarab.searching.quran.model.Ayat;
import com.velnetor.kamusarab.searching.quran.model.SearchModel;
import com.velnetor.kamusarab.searching.quran.model.SearchResponse;

import java.util.Arrays;

public class OnlineQuranSearcher extends SearchPresenter {
    private QuranDatabase database;

    @Override
    public Request buildRequest(String query) {
        // The two branches differ only in the Authorization header; the body fields are the same.
        if (BaseApp.getSession().isLoggedIn()) {
            String reto = BaseApp.getDeviceIdentity().getEncryptedUuid();
            String aut = BaseApp.getSession().getAuthHeader();
            Request request = new Request();
            request.setUrl("https://studio.example/" + "apoi/quran_api/iad/search");
            request.setMethod("POST");
            request.putHeader("Authorization", aut);
            request.putBody("Reto", reto);
            request.putBody("Keyword", query);
            return request;
        }

        String reto = BaseApp.getDeviceIdentity().getEncryptedUuid();
        Request request = new Request();
        request.setUrl("https://studio.example/" + "apoi/quran_api/iad/search");
        request.setMethod("POST");
        request.putBody("Reto", reto);
        request.putBody("Keyword", query);
        return request;
    }

    public OnlineQuranSearcher(SearchEventHandler callback, QuranDatabase database) {
        super(callback);
        this.database = database;
    }

    @Override
    public void execute(String json) throws Exception {
        SearchResponse response = JsonUtils.parseAs(json, SearchResponse.class);
        SearchModel[] models = response.getModels();
        // An empty model list sends the inherited query to a local search of the ArabWithout
        // column, and if handleEmptyResult returns true for that result, to a search of the Arab
        // column.
        if (models.length <= 0) {
            Ayat[] results = database.searchByColumn(query, "ArabWithout");
            if (!handleEmptyResult(results)) {
                ((SearchResultsPresenter) view).showQuranArabicIndonesia(results);
            } else {
                results = database.searchByColumn(query, "Arab");
                if (!handleEmptyResult(results)) {
                    ((SearchResultsPresenter) view).showQuranArabicIndonesia(results);
                }
            }

            return;
        }

        // Each model carries encoded numbers, so parse() must run before the numbers are read. The
        // verse text always comes from the local row. A pair missing from quran.db is left out,
        // so the list's positions and its click listener's stay the same.
        Ayat[] results = new Ayat[models.length];
        // found counts the rows actually loaded and is the next free slot; with three models where
        // the second is missing locally, found ends at 2 and copyOf keeps just those two verses.
        int found = 0;
        for (int i = 0; i < results.length; i++) {
            SearchModel model = models[i].parse();
            results[found] = database.getAyat(model.getSurahNumber(), model.getAyatNumber());
            if (results[found] != null) found++;
        }
        results = Arrays.copyOf(results, found);

        if (response.isAds())
            notifyObservers();

        if (!response.getMessage().equals(""))
            ((SearchResultsPresenter) view).loadSuggestions(response.getMessage());

        ((SearchResultsPresenter) view).showQuranArabicIndonesia(results);
    }
}
