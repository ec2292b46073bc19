/*
 * Looks up the views with ids id_language and en_language in the source view and gives each one a
 * debounced click listener. Utils.findRequiredView throws if either id is absent from the layout,
 * and its error message uses the description string, which names the handler method.
 */
package com.velnetor.kamusarab.language;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnetor.kamusarab.R;

public class LanguageActivity_ViewBinding implements Unbinder {

    private View indoView;
    private View englishView;

    public LanguageActivity_ViewBinding(LanguageActivity target, View source) {

        this.indoView = Utils.findRequiredView(source, R.id.id_language, "method 'onSelectIndo'");
        indoView.setOnClickListener(new IndoClickListener(this));

        this.englishView = Utils.findRequiredView(source, R.id.en_language, "method 'onSelectEnglish'");
        englishView.setOnClickListener(new EnglishClickListener(this));
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
