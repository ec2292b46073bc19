package com.velnetor.kamusarab.searching;

import android.content.Context;

import com.velnetor.kamusarab.searching.presenter.SearchEventHandler;
import com.velnetor.kamusarab.common.AppUtils;

/**
 * Base for search tabs. It validates a query and then hands it to searchOnline or searchLocal.
 * view must be a SearchResultsPresenter, since every error and loading call casts it.
 */
public abstract class SearchInputHandler
{
    /**
     Teks input terakhir*/
    private String query = "";

    protected SearchEventHandler view;
    protected Context context;

    /**
     Validasi query: kosong, berisi angka/simbol, atau lebih dari 36 karakter ditolak.
     Query yang lolos diteruskan ke searchOnline (ada huruf latin) atau searchLocal.*/
    public void setQuery(String query)
    {
        //query null diabaikan
        if(query==null){
            // A null query returns without changing the stored one.
            return;
        }
        //query sama dengan sebelumnya, tidak perlu diproses lagi
        if (this.query.equals(query))
            return;

        //update
        this.query = query;

        //Kalau kosong diinfo sbg String kosong
        boolean hasError = false;

        // The query is already stored here, so a rejected query still counts as the last one and
        // sending it again does nothing.
        if(query.isEmpty()){
            hasError = true;
            ((SearchResultsPresenter) view).showError(6);
        }
        else if(query.matches(".*\\d.*") || query.matches("[$&+,:;=?@#|'<>.^*()%!-]")){ // Kalau malah isinya angka, maka info angka tidak dapat diterima
            // Reached for a digit anywhere, or when the whole query is one symbol from the set.
            // For example, "?" lands here but "a?" does not.
            hasError = true;
            ((SearchResultsPresenter) view).showError(5);
        }
        else if (query.length() > 36) {
            // The limit is 36 characters: 36 passes and 37 lands here.
            hasError = true;
            ((SearchResultsPresenter) view).showError(7);
        }

        //kalau ada error, berhenti di sini
        if (hasError)
            return;

        //tampilkan loading lalu teruskan pencarian
        ((SearchResultsPresenter) view).showLoading();

        String deepQuery = query;
        // Any single Latin letter sends the whole query online, mixed text included. Only queries
        // with no a-z or A-Z go to searchLocal.
        if(deepQuery.matches(".*[a-zA-Z]+.*")) searchOnline(deepQuery);
        else searchLocal(deepQuery);
    }

    public SearchInputHandler(SearchEventHandler view, Context context)
    {
        this.view = view;
        this.context = context;
    }

    public String getQuery()
    {
        return query;
    }

    public abstract void searchLocal(String query);

    /**
     Cek koneksi; kalau tidak tersambung, tampilkan error*/
    public boolean checkConnection()
    {
        boolean connected = AppUtils.isNetworkConnected(context);
        // On no connection this shows error 2 and returns false, and the caller decides whether to
        // go on.
        if(!connected) {
            ((SearchResultsPresenter) view).showError(2);
            return false;
        }
        return true;
    }

    public abstract void searchOnline(String query);

    /**
     * The presenter's loading flag.
     */
    public boolean isLoading()
    {
        return ((SearchResultsPresenter) view).isLoading();
    }
}
