/*
 * Routes searches from the base input handler to one of two network tasks that share the same
 * view. searchLocal hands the word to an ArabicSearchTask and searchOnline hands it to an
 * IndoArabSearchTask. Both paths first call checkConnection and drop the search without further
 * action when it returns false.
 */
package com.velnetor.kamusarab.searching.dictionary;

import android.content.Context;

import com.velnetor.kamusarab.searching.presenter.SearchEventHandler;
import com.velnetor.kamusarab.searching.presenter.SearchPresenter;
import com.velnetor.kamusarab.searching.dictionary.arabic.ArabicSearchTask;
import com.velnetor.kamusarab.searching.dictionary.indo.IndoArabSearchTask;
import com.velnetor.kamusarab.searching.SearchInputHandler;

public class IndoArabPresenter extends SearchInputHandler {

    private SearchPresenter arabicSearch;
    private IndoArabSearchTask indoArabSearch;

    public IndoArabPresenter(SearchEventHandler view, Context context) {
        super(view, context);
        arabicSearch = new ArabicSearchTask(view);
        indoArabSearch = new IndoArabSearchTask(view);
    }

    @Override
    public void searchLocal(String word) {
        if(!checkConnection()) return;
        arabicSearch.search(word);
    }

    @Override
    public void searchOnline(String word) {
        if(!checkConnection()) return;
        indoArabSearch.search(word);
    }
}
