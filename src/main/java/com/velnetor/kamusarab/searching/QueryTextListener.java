/*
 * Handles the search bar's text events: typing changes are ignored, and a submit drops focus from
 * the search view and hands the text to every listener in SearchBarController's static registry.
 */
package com.velnetor.kamusarab.searching;

import androidx.appcompat.widget.SearchView;

import app.collection.DoublyLinkedList;

import com.velnetor.kamusarab.searching.tabs.SearchTabsController;

class QueryTextListener implements SearchView.OnQueryTextListener
{
    /**
     Referensi object presenter*/
    final SearchBarController presenter;

    /**
     Dipanggil pas search-bar di-init, ngambil object2*/
    QueryTextListener(SearchBarController presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public boolean onQueryTextChange(String s)
    {
        // False keeps the SearchView's default handling, so no search runs on each keystroke.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String newText)
    {
        presenter.searchView.setFocusable(false);
        presenter.searchView.clearFocus();

        // The double cast reads every registry entry as a SearchTabsController.
        for (SearchTabsController listener : (DoublyLinkedList<SearchTabsController>) (DoublyLinkedList) SearchBarController.listenerRegistry)
            listener.setQuery(newText);

        // True tells the SearchView the submit was handled.
        return true;
    }
}
