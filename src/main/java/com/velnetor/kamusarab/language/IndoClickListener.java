/*
 * Debounced click listener that LanguageActivity_ViewBinding attaches to the view with id
 * id_language.
 */
package com.velnetor.kamusarab.language;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IndoClickListener extends DebouncingOnClickListener {

    IndoClickListener(LanguageActivity_ViewBinding binding) { }

    @Override
    public void doClick(View view) {
        throw null;
    }
}
