/*
 * Turns search outcomes into pages in the results tab. Each show method builds a fragment for one
 * kind of result, or an error page, and puts it in the tab through
 * TabLayoutPageFragment.showFragment. showLoading sets the loading flag and each result or error
 * method clears it; SearchInputHandler reads the flag through isLoading. showLoading also empties
 * the page and the tab's child back stack before showing the progress bar. Info and limitation
 * messages go through a LimitationDialog built on the screen's context.
 */
package com.velnetor.kamusarab.searching;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velnetor.kamusarab.R;
import com.velnetor.kamusarab.searching.quran.model.Ayat;
import com.velnetor.kamusarab.searching.presenter.SearchEventHandler;
import com.velnetor.kamusarab.searching.presenter.SearchScreen;
import com.velnetor.kamusarab.searching.dialog.LimitationDialog;
import com.velnetor.kamusarab.searching.dialog.SearchDialogListener;
import com.velnetor.kamusarab.searching.dictionary.arabic.ArabicFragment;
import com.velnetor.kamusarab.searching.dictionary.indo.IndoArabFragment;
import com.velnetor.kamusarab.searching.dictionary.indo.IndoEntry;
import com.velnetor.kamusarab.searching.data.arabic.RootWord;
import com.velnetor.kamusarab.searching.problem.ErrorPageFragment;
import com.velnetor.kamusarab.searching.quran.ar_id.QuranArabicIndonesia;
import com.velnetor.kamusarab.searching.quran.id_ar.QuranIndonesiaArabic;
import com.velnetor.kamusarab.searching.tabs.TabLayoutPageFragment;
import com.velnetor.kamusarab.searching.tabs.base.SearchTabsContainer;

public class SearchResultsPresenter implements SearchEventHandler
{
    /**
     * Every method casts this to TabLayoutPageFragment, so passing any other SearchTabsContainer
     * fails with ClassCastException.
     */
    private final SearchTabsContainer tabs;
    private final LimitationDialog limitationDialog;
    /**
     * True from showLoading until a result or error page replaces the progress bar.
     */
    private boolean loading;

    /**
     * The code goes to ErrorPageFragment. SearchInputHandler uses 6 for empty input, 5 for digits
     * or symbols, 7 for more than 36 characters, and 2 for no connection.
     */
    public void showError(int errorCode)
    {
        loading = false;
        ((TabLayoutPageFragment) tabs).showFragment(new ErrorPageFragment(errorCode));
    }

    public void showErrorMessage(int err, String content) {
        loading = false;
        ((TabLayoutPageFragment) tabs).showFragment(new ErrorPageFragment(err, content));
    }

    /**
     * Passes infoContent to the limitation dialog and leaves the loading flag as it is.
     */
    public void loadSuggestions(String infoContent)
    {
        limitationDialog.showMessage(infoContent);
    }

    public void showIndoEntries(IndoEntry[] result)
    {
        loading = false;
        Fragment fragment = IndoArabFragment.newInstance(result);
        ((TabLayoutPageFragment) tabs).showFragment(fragment);
    }

    public void showRootWords(RootWord[] result)
    {
        loading = false;
        Fragment fragment = ArabicFragment.newInstance(result);
        ((TabLayoutPageFragment) tabs).showFragment(fragment);
    }

    public void showQuranArabicIndonesia(Ayat[] result)
    {
        loading = false;
        Fragment f = new QuranArabicIndonesia(result);
        ((TabLayoutPageFragment) tabs).showFragment(f);
    }

    public boolean isLoading()
    {
        return loading;
    }

    public void showLoading() {
        loading = true;
        TabLayoutPageFragment page = ((TabLayoutPageFragment) tabs);

        //kosongkan halaman dulu
        page.clearPage();

        //buang semua fragment yang ada di back stack
        if (page.isAdded())
        {
            FragmentManager manager = page.getSupportChildFragmentManager();
            // popBackStackImmediate pops one entry at once, so the count drops on each pass. A
            // queued popBackStack would leave the count unchanged inside this loop.
            while (manager.getBackStackEntryCount() > 0)
                manager.popBackStackImmediate();
        }

        // The progress bar is shown last, after the old content and back stack are gone.
        page.progress_bar.setVisibility(View.VISIBLE);
    }

    public SearchResultsPresenter(SearchScreen root, SearchTabsContainer tabs)
    {
        this.tabs = tabs;

        // root.getContext() must be a SearchActivity, because the lookup casts it.
        SearchView searchBar = (SearchView) ((SearchActivity) root.getContext()).findViewById(R.id.search_view);
        limitationDialog = new LimitationDialog(root.getContext(), new SearchDialogListener(root));
        loading = false;
    }

    public void stopLoading(){
        // Shows the dialog's limitation message and does not change the loading flag.
        limitationDialog.showLimitation();
    }

    public void showQuranIndonesiaArabic(Ayat[] result) {
        loading = false;

        Fragment fragment = new QuranIndonesiaArabic(result);
        ((TabLayoutPageFragment) tabs).showFragment(fragment);
    }
}
