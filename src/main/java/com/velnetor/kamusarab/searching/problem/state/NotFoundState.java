/*
 * Shows the not-found message and is the only state here that makes the report button visible, so
 * the unmatched input can be reported.
 */
package com.velnetor.kamusarab.searching.problem.state;

import android.content.Context;
import android.view.View;

import com.velnetor.kamusarab.R;
import com.velnetor.kamusarab.searching.problem.ErrorPageFragment;
import com.velnetor.kamusarab.searching.problem.search.core.SearchHandler;
import com.velnetor.kamusarab.searching.problem.search.core.SearchListener;

public class NotFoundState extends SearchHandler {
    /**
     * The listener must be the ErrorPageFragment, because search casts it to reach the fragment's
     * views.
     */
    public NotFoundState(Context context, SearchListener listener) {
        super(context, listener);
    }

    @Override
    public void search(String word) {
        String text = context.getString(R.string.not_found);
        ((ErrorPageFragment) listener).message_text.setText(text);
        ((ErrorPageFragment) listener).report_btn.setVisibility(View.VISIBLE);
    }
}
