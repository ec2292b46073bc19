/*
 * Back-button click handler for DetailActivity; ButterKnife's debouncing base drops rapid repeat
 * clicks before doClick calls onBackAction, and the binding argument is ignored.
 */
package com.velnetor.kamusarab.searching.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackButtonListener extends DebouncingOnClickListener {
    final DetailActivity activity;

    BackButtonListener(DetailActivity_ViewBinding ignored, DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onBackAction();
    }
}
