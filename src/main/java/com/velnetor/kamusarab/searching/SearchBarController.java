/*
 * Wires up the search screen's search bar: it finds the search view and the search and back
 * buttons, and attaches listener objects that each keep a reference back to this controller. It
 * also adds a suggestion listener to MultiWordState's list, so a picked suggestion is written into
 * the search view and submitted. Submitted text goes to the static listenerRegistry, which all
 * instances share. SearchActivity calls unregister in onDestroy to take the suggestion listener
 * back out of MultiWordState.
 */
package com.velnetor.kamusarab.searching;

import android.os.Build;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.SearchView;

import app.collection.DoublyLinkedList;
import app.collection.ItemCollection;

import com.velnetor.kamusarab.R;
import com.velnetor.kamusarab.searching.presenter.QueryListener;
import com.velnetor.kamusarab.searching.presenter.SearchCompletionListener;
import com.velnetor.kamusarab.searching.presenter.SearchScreen;
import com.velnetor.kamusarab.searching.problem.state.MultiWordState;

public class SearchBarController
{
    /**
     Daftar "pendengar" yang menerima query yang dikirim dari search-bar*/
    static DoublyLinkedList<SearchCompletionListener> listenerRegistry
            = new DoublyLinkedList<>();

    /**
     Komponen search-bar*/
    final SearchView searchView;

    /**
     * Added to MultiWordState's listeners in the constructor and removed again by unregister; the
     * same instance must be used for both.
     */
    private final QueryListener suggestionListener
            = new SuggestionPickListener(this);

    private final SearchView.OnQueryTextListener queryListener
            = new QueryTextListener(this);

    private final View.OnClickListener searchClickListener
            = new SearchButtonListener(this);

    private final View.OnClickListener backClickListener
            = new BackButtonListener(this);

    /**
     * Kept so SuggestButtonListener can pass the current text to search.
     */
    final SearchQueryHandler queryHandler;

    /**
     Layar pencarian (SearchActivity)*/
    final SearchScreen searchScreen;

    private final ImageButton searchButton, backButton;

    public SearchBarController(SearchActivity activity, SearchQueryHandler queryHandler)
    {
        new SuggestButtonListener(this);
        this.queryHandler = queryHandler;
        searchScreen = activity;
        searchView = activity.findViewById(R.id.search_view);
        searchView.setOnQueryTextListener(queryListener);

        // Focus is requested at creation; both the submit and the search button clear it again
        // after sending a query.
        searchView.setFocusable(true);
        searchView.requestFocus();

        searchView.findViewById(R.id.search_plate)
                .setBackground(null);

        searchButton = activity.findViewById(R.id.search_btn);
        searchButton.setOnClickListener(searchClickListener);

        backButton = activity.findViewById(R.id.back_btn);
        backButton.setOnClickListener(backClickListener);

        ((DoublyLinkedList) MultiWordState.getListeners())
                .add(suggestionListener);

        // TEXT_DIRECTION_FIRST_STRONG_RTL exists from API 23 on. It takes the direction from the
        // first strong character and falls back to right-to-left, so Arabic input is laid out
        // correctly.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            searchView.setTextDirection(View.TEXT_DIRECTION_FIRST_STRONG_RTL);
        }
    }

    /**
     * Returns the shared static list itself, not a copy, so additions change what every submit
     * reaches.
     */
    public static ItemCollection<SearchCompletionListener> getListeners()
    {
        return listenerRegistry;
    }

    /**
     * Only the MultiWordState registration is undone here.
     */
    public void unregister()
    {
        ((DoublyLinkedList) MultiWordState.getListeners())
                .remove(suggestionListener);
    }
}
