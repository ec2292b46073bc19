/*
 * Base for search presenters. search stores the query, asks the subclass for a Request and sends
 * it through the shared RequestSender, with the presenter itself as the callback. onSuccess hands
 * the response to the subclass's execute. An exception thrown there, or any onError, becomes an
 * error or stop-loading call on the view, which is cast to SearchResultsPresenter. A static
 * observer list shared by all presenters can be told to show ads.
 */
package com.velnetor.kamusarab.searching.presenter;

import android.util.Log;

import com.velnetor.kamusarab.common.AppUtils;

import app.collection.DoublyLinkedList;
import app.collection.ItemCollection;
import app.network2.Request;
import com.velnetor.kamusarab.manager.AdManager;
import com.velnetor.kamusarab.manager.RequestSender;
import com.velnetor.kamusarab.manager.callback.ResponseCallback;
import com.velnetor.kamusarab.searching.SearchResultsPresenter;

public abstract class SearchPresenter<T> implements ResponseCallback {

    /**
     * Static, so every presenter instance and subclass shares the same observers.
     */
    private static DoublyLinkedList<SearchCallback> observers = new DoublyLinkedList<>();

    protected final SearchEventHandler view;
    protected String query;

    public SearchPresenter(SearchEventHandler view) {
        this.view = view;
    }

    public static ItemCollection<SearchCallback> observers() {
        return observers;
    }

    protected void notifyObservers() {
        // Each element is treated as an AdManager here, so registered observers are expected to be
        // AdManager instances.
        for (AdManager ad : (DoublyLinkedList<AdManager>) (DoublyLinkedList) observers) {
            ad.showAd();
        }
    }

    public void search(String query) {
        this.query = query;
        RequestSender.getInstance().sendRequest(buildRequest(query), this);
    }

    public abstract Request buildRequest(String query);

    public abstract void execute(String response) throws Exception;

    protected boolean handleEmptyResult(T[] result) {
        // For example, the query "kitab arab" splits into 2 words and gets message 4, while a
        // one-word query gets message 3. Returning true lets callers stop processing.
        if (result == null || result.length <= 0) {
            if (AppUtils.splitWords(query).length > 1) {
                ((SearchResultsPresenter) view).showErrorMessage(4, query);
            } else {
                ((SearchResultsPresenter) view).showErrorMessage(3, query);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onError(String error) {
        // Error text containing "timeout" maps to code 1, and any other error maps to code 0.
        if (error.contains("timeout"))
            ((SearchResultsPresenter) view).showError(1);
        else
            ((SearchResultsPresenter) view).showError(0);
    }

    @Override
    public void onSuccess(String response) {
        try {
            execute(response);
        } catch (Exception e) {
            // A response containing "Limited" only stops loading and shows no error.
            if (response.contains("Limited")) {
                ((SearchResultsPresenter) view).stopLoading();
            } else {
                ((SearchResultsPresenter) view).showError(0);
            }
            Log.i("FuDebug", String.valueOf(e.getMessage()));
        }
    }
}
