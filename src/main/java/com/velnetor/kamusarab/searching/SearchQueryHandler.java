/*
 * Takes the search screen and query strings; SuggestButtonListener calls search.
 */
package com.velnetor.kamusarab.searching;

import com.velnetor.kamusarab.searching.presenter.SearchScreen;

public class SearchQueryHandler
{
    public SearchQueryHandler(SearchScreen searchScreen)
    {
    }

    public void search(String query)
    {
    }

}
