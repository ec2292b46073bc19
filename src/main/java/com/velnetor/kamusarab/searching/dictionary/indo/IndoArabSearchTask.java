/*
 * Searches Indonesian entries on the server. buildRequest prepares a POST with the encrypted
 * device UUID and the keyword, and adds an Authorization header only for a logged-in session.
 * execute parses a JSON array of entries, computes their Arabic translations and passes the
 * entries to the view cast as a SearchResultsPresenter.
 */
package com.velnetor.kamusarab.searching.dictionary.indo;

import com.velnetor.kamusarab.common.JsonUtils;
import com.velnetor.kamusarab.manager.BaseApp;
import com.velnetor.kamusarab.searching.SearchResultsPresenter;
import com.velnetor.kamusarab.searching.presenter.SearchEventHandler;
import com.velnetor.kamusarab.searching.presenter.SearchPresenter;
import app.network2.Request;

public class IndoArabSearchTask extends SearchPresenter {

    public IndoArabSearchTask(SearchEventHandler view) {
        super(view);
    }

    @Override
    public void execute(String responseJson) throws Exception {

        IndoEntry[] entries = JsonUtils.parseAs(responseJson, IndoEntry[].class);

        if (handleEmptyResult(entries)) {
            return;
        }
        // translateAll fills each Arabic translation that getArabicText later reads, so it runs
        // before showIndoEntries.
        for (IndoEntry entry : entries) {
            entry.translateAll();
        }
        ((SearchResultsPresenter) view).showIndoEntries(entries);
    }

    @Override
    public Request buildRequest(String query) {
        // The two branches differ only in the Authorization header.
        if (BaseApp.getSession().isLoggedIn()) {
            String uuid = BaseApp.getDeviceIdentity().getEncryptedUuid();
            String token = BaseApp.getSession().getAuthHeader();
            Request request = new Request();
            request.setUrl("https://dictionary.example/" + "apoi/iad/search/indo-ara");
            request.setMethod("POST");
            request.putHeader("Authorization", token);
            request.putBody("UUID", uuid);
            request.putBody("Keyword", query);
            return request;
        } else {
            String uuid = BaseApp.getDeviceIdentity().getEncryptedUuid();
            Request request = new Request();
            request.setUrl("https://dictionary.example/" + "apoi/iad/search/indo-ara");
            request.setMethod("POST");
            request.putBody("UUID", uuid);
            request.putBody("Keyword", query);
            return request;
        }
    }
}
