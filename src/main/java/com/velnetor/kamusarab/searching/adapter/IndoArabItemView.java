/*
 * Builds one list row for an Indonesian-to-Arabic translation. Each createView call inflates a new
 * layout and fills the Indonesian and Arabic text views from the held entry. Unlike the
 * Arabic-to-Indonesian row, it has no check icon.
 */
package com.velnetor.kamusarab.searching.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.velnetor.kamusarab.R;
import com.velnetor.kamusarab.searching.dictionary.indo.IndoEntry;

public class IndoArabItemView extends ItemView {

    private final Context context;
    private final IndoEntry translation;

    public IndoArabItemView(Context context,IndoEntry translation) {
        this.context = context;
        this.translation = translation;
    }

    @Override
    public View createView() {
        // Nothing is cached, so each call returns a separate view.
        View v = inflateLayout(context, R.layout.layout_indonesia_arab_item);
        TextView indoItem = (TextView) v.findViewById(R.id.indo_item);
        TextView arabItem = (TextView) v.findViewById(R.id.arab_item);
        indoItem.setText(translation.getIndo());
        arabItem.setText(translation.getArabicText());
        return v;
    }
}
