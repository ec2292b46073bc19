/*
 * Handles the two search modes of the Quran screen. searchLocal checks the connection and query
 * length, then hands the query to OnlineQuranSearcher. searchOnline searches translations in the
 * local QuranDatabase that it shares with that searcher.
 */
package com.velnetor.kamusarab.searching.quran;

import android.content.Context;

import com.velnetor.kamusarab.searching.presenter.SearchEventHandler;
import com.velnetor.kamusarab.searching.SearchInputHandler;
import com.velnetor.kamusarab.searching.SearchResultsPresenter;
import com.velnetor.kamusarab.searching.quran.model.Ayat;

public class QuranSearchController extends SearchInputHandler {
    private OnlineQuranSearcher searcher;
    private QuranDatabase database;

    public QuranSearchController(SearchEventHandler callback, Context context) {
        super(callback, context);
        database = new QuranDatabase(context);
        searcher = new OnlineQuranSearcher(callback, database);
    }

    @Override
    public void searchLocal(String query) {
        if (!checkConnection())
            return;

        // Queries of zero or one character are rejected with error code 8 before any request is
        // made.
        if (query.length() <= 1) {
            ((SearchResultsPresenter) view).showError(8);
            return;
        }

        searcher.search(query);
    }

    @Override
    public void searchOnline(String query) {
        // A null result and an empty one both lead to error code 3.
        Ayat[] ayatModels = database.searchTranslation(query);

        if (ayatModels != null) {
            if (ayatModels.length > 0) {
                ((SearchResultsPresenter) view).showQuranIndonesiaArabic(ayatModels);
                return;
            }
        }

        ((SearchResultsPresenter) view).showError(3);
    }
}
