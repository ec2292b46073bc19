/*
 * Debounced click listener that LanguageActivity_ViewBinding attaches to the view with id
 * en_language.
 */
package com.velnetor.kamusarab.language;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EnglishClickListener extends DebouncingOnClickListener {

    EnglishClickListener(LanguageActivity_ViewBinding binding) { }

    @Override
    public void doClick(View view) {
        throw null;
    }
}
