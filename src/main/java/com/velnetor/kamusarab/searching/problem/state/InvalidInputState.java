/*
 * Shows the invalid-input message on the error page and hides the report button; the input passed
 * to search is not used.
 */
package com.velnetor.kamusarab.searching.problem.state;

import android.content.Context;
import android.view.View;

import com.velnetor.kamusarab.R;
import com.velnetor.kamusarab.searching.problem.ErrorPageFragment;
import com.velnetor.kamusarab.searching.problem.search.core.SearchHandler;
import com.velnetor.kamusarab.searching.problem.search.core.SearchListener;

public class InvalidInputState extends SearchHandler {
    /**
     * The listener must be the ErrorPageFragment, because search casts it to reach the fragment's
     * views.
     */
    public InvalidInputState(Context context, SearchListener listener) {
        super(context, listener);
    }

    @Override
    public void search(String word) {
        String text = context.getString(R.string.invalid_input);
        ((ErrorPageFragment) listener).message_text.setText(text);
        ((ErrorPageFragment) listener).report_btn.setVisibility(View.INVISIBLE);
    }
}
