package com.velnetor.kamusarab.searching;

import android.view.View;

class BackButtonListener implements View.OnClickListener
{
    /**
     Referensi object presenter*/
    final SearchBarController presenter;

    /**
     Dipanggil pas search-bar di-init, ngambil object2*/
    BackButtonListener(SearchBarController presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v)
    {
        // Leaves the search screen, finishing it with a MainActivity intent as the result.
        presenter.searchScreen.returnToMain();
    }
}
