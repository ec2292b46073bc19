/*
 * Drives the two search tabs. It builds a "Kamus" page and a "Quran" page and pairs each with a
 * handler keyed by tab index. It forwards the current query to whichever handler the selected tab
 * maps to. On construction it registers itself in SearchBarController's listener list, and
 * unregister() removes it again. A query reaches a handler only through searchIfAllowed(), which
 * refuses a different query while that handler is still loading.
 */
package com.velnetor.kamusarab.searching.tabs;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentManager;

import com.velnetor.kamusarab.searching.SearchBarController;
import com.velnetor.kamusarab.searching.SearchInputHandler;
import com.velnetor.kamusarab.searching.SearchResultsPresenter;
import com.velnetor.kamusarab.searching.presenter.SearchCompletionListener;
import com.velnetor.kamusarab.searching.presenter.SearchScreen;
import com.velnetor.kamusarab.searching.dictionary.IndoArabPresenter;
import com.velnetor.kamusarab.searching.quran.QuranSearchController;
import com.velnetor.kamusarab.searching.tabs.base.SearchTabsContainer;
import com.velnetor.kamusarab.searching.tabs.base.SearchTabsProvider;

import java.util.HashMap;

public class SearchTabsController implements SearchTabsProvider, SearchCompletionListener  {

  // tab page containers
  final   SearchTabsContainer[]          tabPages;
  /**
   * Keys 0 and 1 match the indices of tabPages, and each handler writes through a
   * SearchResultsPresenter bound to that page.
   */
  private HashMap<Integer, SearchInputHandler> pageHandlers;
  private SearchInputHandler current_handler;
  /**
   * The last query passed to setQuery(), replayed on every tab switch.
   */
  private String               query;
  private Context context;

  public SearchTabsController(SearchScreen searchScreen) {
    this.context = searchScreen.getContext();

    // setup tab pages containers
    this.tabPages = new SearchTabsContainer[] {
        new TabLayoutPageFragment("Kamus"),
        new TabLayoutPageFragment("Quran"),
    };

    // setup page handlers
    this.pageHandlers = new HashMap<>();

    pageHandlers.put(0, new IndoArabPresenter(
        new SearchResultsPresenter(searchScreen, tabPages[0]),
        searchScreen.getContext()
    ));

    pageHandlers.put(1, new QuranSearchController(
        new SearchResultsPresenter(searchScreen, tabPages[1]),
        searchScreen.getContext()
    ));

    this.current_handler = pageHandlers.get(0);
    ((app.collection.DoublyLinkedList) SearchBarController.getListeners()).add(this);
  }

  private void searchIfAllowed(String query) {
    // Example: while the handler is still loading "kitab", a new query "buku" only shows a toast
    // naming "kitab". Repeating "kitab", or any query once loading ends, reaches setQuery().
    if(current_handler.isLoading() & !current_handler.getQuery().equals(query)) {
      Toast.makeText(
          context,
          "Maaf, Kami sedang melakukan pencarian " + current_handler.getQuery(),
          Toast.LENGTH_LONG
      ).show();
      return;
    }
    current_handler.setQuery(query);
  }


  public FragmentPagerAdapter createPagerAdapter(FragmentManager fragmentManager) {
    return new TabPagerAdapter(this, fragmentManager);
  }

  public void unregister() {
    ((app.collection.DoublyLinkedList) SearchBarController.getListeners()).remove(this);
  }

  public void selectTab(int position)
  {
    // The position must be 0 or 1; any other key gives null from the map.
    current_handler = pageHandlers.get(position);
    searchIfAllowed(query);
  }

  public void setQuery(String query)
  {
    this.query = query;
    searchIfAllowed(query);
  }
}
