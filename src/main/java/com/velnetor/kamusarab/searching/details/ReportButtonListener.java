/*
 * Report-button click handler for DetailActivity; the debouncing base drops rapid repeat clicks,
 * and doClick forwards to onReport.
 */
package com.velnetor.kamusarab.searching.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReportButtonListener extends DebouncingOnClickListener {
    final DetailActivity activity;

    ReportButtonListener(DetailActivity_ViewBinding ignored, DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onReport();
    }
}
