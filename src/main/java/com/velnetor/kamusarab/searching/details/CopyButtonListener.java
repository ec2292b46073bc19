/*
 * Copy-button click handler for DetailActivity; the debouncing base drops rapid repeat clicks, and
 * doClick forwards to onCopy.
 */
package com.velnetor.kamusarab.searching.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CopyButtonListener extends DebouncingOnClickListener {
    final DetailActivity activity;

    CopyButtonListener(DetailActivity_ViewBinding ignored, DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onCopy();
    }
}
