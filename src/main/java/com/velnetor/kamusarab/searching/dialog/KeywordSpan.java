/*
 * A clickable text span that, when tapped, passes its fixed keyword to the QueryListener, so a
 * word shown in text can start a new query.
 */
package com.velnetor.kamusarab.searching.dialog;

import android.text.style.ClickableSpan;
import android.view.View;

import com.velnetor.kamusarab.searching.presenter.QueryListener;

public class KeywordSpan extends ClickableSpan {
    private final String keyword;

    private final QueryListener callback;

    public KeywordSpan(String keyword, QueryListener callback) {
        this.keyword = keyword;
        this.callback = callback;
    }

    @Override
    public void onClick(View widget) {
        callback.onQuery(keyword);
    }
}
