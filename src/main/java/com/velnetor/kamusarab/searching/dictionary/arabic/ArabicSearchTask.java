/*
 * Searches root words on the server. buildRequest prepares a POST with the encrypted device UUID
 * under the Reto key and the keyword, and adds an Authorization header only when the session is
 * logged in. execute parses the reply and stops when handleEmptyResult reports the result as
 * handled. Otherwise it hands the words to the view, which must be a SearchResultsPresenter for
 * the casts to succeed.
 */
package com.velnetor.kamusarab.searching.dictionary.arabic;

import com.velnetor.kamusarab.common.JsonUtils;
import com.velnetor.kamusarab.manager.BaseApp;
import com.velnetor.kamusarab.searching.SearchResultsPresenter;
import com.velnetor.kamusarab.searching.presenter.SearchEventHandler;
import com.velnetor.kamusarab.searching.presenter.SearchPresenter;
import com.velnetor.kamusarab.searching.data.arabic.RootWord;
import com.velnetor.kamusarab.searching.data.arabic.SearchResponse;
import app.network2.Request;

public class ArabicSearchTask extends SearchPresenter {

    public ArabicSearchTask(SearchEventHandler view) {
        super(view);
    }

    @Override
    public Request buildRequest(String word) {
        if (BaseApp.getSession().isLoggedIn()) {
            String uuid = BaseApp.getDeviceIdentity().getEncryptedUuid();
            String token = BaseApp.getSession().getAuthHeader();
            Request request = new Request();
            request.setUrl("https://dictionary.example/" + "apoi/iad/searchv2/ar-id");
            request.setMethod("POST");
            request.putHeader("Authorization", token);
            request.putBody("Reto", uuid);
            request.putBody("Keyword", word);
            return request;
        } else {
            String uuid = BaseApp.getDeviceIdentity().getEncryptedUuid();
            Request request = new Request();
            request.setUrl("https://dictionary.example/" + "apoi/iad/searchv2/ar-id");
            request.setMethod("POST");
            request.putBody("Reto", uuid);
            request.putBody("Keyword", word);
            return request;
        }
    }


    @Override
    public void execute(String serverResponse) throws Exception {
        SearchResponse response = JsonUtils.parseAs(serverResponse, SearchResponse.class);
        RootWord[] rootWords = response.getModels();
        if (handleEmptyResult(rootWords)) return;

        // Each summary is built before the words reach the view, so the display reads finished
        // summaries.
        for (RootWord rootWord : rootWords) {
            rootWord.buildSummary();
        }
        // Observers are notified only when the response flags ads.
        if (response.isAds()) {
            super.notifyObservers();
        }
        // A non-empty message goes to loadSuggestions before the root words are shown.
        if( ! response.getMessage().equals("")){
            ((SearchResultsPresenter) view).loadSuggestions(response.getMessage());
        }
        ((SearchResultsPresenter)view).showRootWords(rootWords);
    }
}
