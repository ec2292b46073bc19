/*
 * Sends a conjugation search for a DetailItem as soon as the presenter is constructed. The
 * constructor builds the request and passes itself to RequestSender as the callback, so onSuccess
 * or onError later drives the ConjugationSearchView. A successful reply is parsed into a
 * SearchResponse, its translations are decrypted, and its models are shown. The static listener
 * list is shared by every presenter, and its listeners are told to show an ad when the reply flags
 * one.
 */
package app.conjugation;

import android.content.Context;
import android.util.Log;

import app.collection.DoublyLinkedList;
import app.collection.ItemCollection;
import app.network2.Request;

import com.velnetor.kamusarab.common.JsonUtils;
import com.velnetor.kamusarab.manager.BaseApp;
import com.velnetor.kamusarab.manager.RequestSender;
import com.velnetor.kamusarab.manager.callback.ResponseCallback;
import com.velnetor.kamusarab.searching.presenter.SearchCallback;
import com.velnetor.kamusarab.searching.details.DetailItem;

/**
 * Sends one search request when constructed and reports the outcome to ConjugationSearchView. The
 * static listeners are told when the reply asks for an ad.
 */
public class SearchPresenter implements ResponseCallback {

    private final ConjugationSearchView view;
    private final DetailItem params;
    private static DoublyLinkedList<SearchCallback> listeners = new DoublyLinkedList<>();

    public SearchPresenter(DetailItem params, ConjugationSearchView view, Context context) {
        this.view = view;
        this.params = params;
        // Items that are not from a root get an error view at once, and no request is sent.
        if(params.isFromRoot()) {
            view.showLoading();
            RequestSender manager = RequestSender.getInstance();
            String arab = params.getArab();
            String binak = params.getTitle();
            String uuid = BaseApp.getDeviceIdentity().getUuid();
            Request request;
            // Both branches send the same URL and body fields; a logged-in session only adds the
            // Authorization header.
            if(BaseApp.getSession().isLoggedIn()) {
                String authHeader = BaseApp.getSession().getAuthHeader();
                request = new Request();
                request.setUrl("https://dictionary-service.example/" + "apoi/tashreef/iad/qiyas/search");
                request.setMethod("POST");
                request.putHeader("Authorization", authHeader);
                request.putBody("Arab", arab);
                request.putBody("Binak", binak);
                request.putBody("UUID", uuid);
            } else {
                request = new Request();
                request.setUrl("https://dictionary-service.example/" + "apoi/tashreef/iad/qiyas/search");
                request.setMethod("POST");
                request.putBody("Arab", arab);
                request.putBody("Binak", binak);
                request.putBody("UUID", uuid);
            }
            manager.sendRequest(request, this);
        } else {
            view.showError();
        }
    }

    @Override
    public void onSuccess(String responseStr) {
        try {
            SearchResponse response = JsonUtils.parseAs(responseStr, SearchResponse.class);
            if(response.isAds()) {
                // Ads are announced before translations load, so the ad calls are still made even
                // if a later step fails.
                for(SearchCallback callback : listeners) {
                    callback.showAd();
                }
            }
            response.loadTranslations();
            view.showResults(response.getModels());
        } catch (Exception ex) {
            Log.i("FuDebug", "Ex " + ex.getMessage());
            view.showError();
        }
    }

    public static ItemCollection<SearchCallback> getListeners() {
        return listeners;
    }

    @Override
    public void onError(String message) {
        view.showError();
    }
}
