/*
 * Base for row builders: subclasses return a new row from createView, usually by calling
 * inflateLayout.
 */
package com.velnetor.kamusarab.searching.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class ItemView {
    public abstract View createView();

    protected View inflateLayout(Context context, int layoutId) {
        LayoutInflater layoutInflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null parent, layout params from the layout's root tag are not applied to the
        // returned view.
        View v = layoutInflator.inflate(layoutId, null);
        return v;
    }
}
