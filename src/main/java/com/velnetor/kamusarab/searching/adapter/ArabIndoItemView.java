/*
 * Builds one list row for an Arabic dictionary entry. Each createView call inflates a new row,
 * fills the Arabic and Indonesian text views from the entry, and shows the check icon when isQiyas
 * is true.
 */
package com.velnetor.kamusarab.searching.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnetor.kamusarab.R;
import com.velnetor.kamusarab.searching.data.arabic.WordEntry;

public class ArabIndoItemView extends ItemView {

    private final Context context;
    private final WordEntry item;

    public ArabIndoItemView(Context context, WordEntry item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public View createView() {
        View v = inflateLayout(context, R.layout.layout_arab_indonesia_item);
        TextView arab = (TextView) v.findViewById(R.id.arab_item);
        TextView indo = (TextView) v.findViewById(R.id.indo_item);
        arab.setText(item.getDisplay());
        indo.setText(item.indoText());
        // The icon is only ever made visible here, so for other entries it keeps whatever
        // visibility the layout declares.
        if (item.isQiyas()){
            ImageView img = (ImageView) v.findViewById(R.id.check_icon);
            img.setVisibility(View.VISIBLE);
        }
        return v;
    }
}
