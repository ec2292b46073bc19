/*
 * When the report button is clicked, sends the fragment's search input with the reason "not found"
 * through the fragment's reporter.
 */
package com.velnetor.kamusarab.searching.problem;

import android.view.View;

class ReportClickListener implements View.OnClickListener {
    final ErrorPageFragment fragment;

    @Override
    public void onClick(View v) {
        fragment.reporter.send(fragment.searchInput, "not found");
    }

    ReportClickListener(ErrorPageFragment fragment) {
        this.fragment = fragment;
    }
}
