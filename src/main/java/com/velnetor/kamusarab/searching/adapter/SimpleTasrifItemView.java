/*
 * Builds a single-text row for a fixed string, inflating a new layout on every createView call.
 * HeaderedGroup uses it for a root's summary line above its word entries.
 */
package com.velnetor.kamusarab.searching.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.velnetor.kamusarab.R;

public class SimpleTasrifItemView extends ItemView {

    private final Context context;
    private final String text;

    public SimpleTasrifItemView(Context context, String text) {
        this.context = context;
        this.text = text;
    }

    @Override
    public View createView() {
        View v = inflateLayout(context, R.layout.layout_simple_tasrif_item);
        ((TextView)v.findViewById(R.id.simple_tasrif_text)).setText(text);
        return v;
    }
}
