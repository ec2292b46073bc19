/*
 * Runs a search when the search button is clicked: it reads the search view's text, drops focus,
 * and passes the text to each registered listener, the same way a keyboard submit does.
 */
package com.velnetor.kamusarab.searching;

import android.view.View;

import app.collection.DoublyLinkedList;

import com.velnetor.kamusarab.searching.tabs.SearchTabsController;

class SearchButtonListener implements View.OnClickListener
{
    /**
     Referensi object presenter*/
    final SearchBarController presenter;

    /**
     Dipanggil pas search-bar di-init, ngambil object2*/
    SearchButtonListener(SearchBarController presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v)
    {
        // The text is read before focus is cleared.
        String query = presenter.searchView.getQuery().toString();

        presenter.searchView.setFocusable(false);
        presenter.searchView.clearFocus();

        // Each entry is cast to SearchTabsController.
        for (SearchTabsController listener : (DoublyLinkedList<SearchTabsController>) (DoublyLinkedList) SearchBarController.listenerRegistry)
            listener.setQuery(query);
    }
}
