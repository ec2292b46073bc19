/*
 * Reads the search view's current text on click and passes it to SearchQueryHandler.search,
 * without clearing focus or using the registry.
 */
package com.velnetor.kamusarab.searching;

import android.view.View;

class SuggestButtonListener implements View.OnClickListener
{
    /**
     Referensi object presenter*/
    final SearchBarController presenter;

    /**
     Dipanggil pas search-bar di-init, ngambil object2*/
    SuggestButtonListener(SearchBarController presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v)
    {
        String query = presenter.searchView.getQuery().toString();
        presenter.queryHandler.search(query);
    }
}
