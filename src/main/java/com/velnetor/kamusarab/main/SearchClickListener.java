/*
 * Debounced click listener on btn_search. Each accepted click calls MainActivity.onClickSearch,
 * which opens SearchActivity for a result.
 */
package com.velnetor.kamusarab.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener extends DebouncingOnClickListener {
    final MainActivity activity;

    SearchClickListener(MainActivity_ViewBinding binding, MainActivity activity) {

        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickSearch();
    }
}
