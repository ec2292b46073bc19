/*
 * Gets a query picked through MultiWordState's listener list and writes it into the search bar.
 */
package com.velnetor.kamusarab.searching;

import com.velnetor.kamusarab.searching.presenter.QueryListener;

class SuggestionPickListener implements QueryListener
{
    /**
     Referensi object presenter*/
    final SearchBarController presenter;

    /**
     Dipanggil pas search-bar di-init, ngambil object2*/
    SuggestionPickListener(SearchBarController presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void onQuery(String query)
    {
        // With true, a non-empty query is also submitted, so QueryTextListener sends it on to the
        // tabs.
        presenter.searchView.setQuery(query, true);
    }
}
