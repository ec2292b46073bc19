/*
 * Turns one root-word result into an expandable group. The header shows the root's display name.
 * The children are row builders fixed once in the constructor: an optional summary row first, then
 * one Arabic–Indonesian row per word entry. Views are inflated only when the adapter asks for
 * them.
 */
package com.velnetor.kamusarab.searching.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.velnetor.kamusarab.R;
import com.velnetor.kamusarab.searching.data.arabic.RootWord;
import com.velnetor.kamusarab.searching.data.arabic.WordEntry;

public class HeaderedGroup implements ExpandableGroup {

    private RootWord entryGroup;
    private ItemView[] children;
    private Context context;

    public HeaderedGroup(RootWord entryGroup, Context context) {
        this.entryGroup = entryGroup;
        this.context = context;

        int size;
        // A filled root reserves slot 0 for the summary row, so entries start at offset 1. For
        // example, a filled root with 3 entries gives 4 children, and an unfilled one gives 3.
        if (this.entryGroup.isFilled()) { size = 1; }
        else { size = 0; }

        WordEntry[] entries = this.entryGroup.getMufrodhat();
        children = new ItemView[size + entries.length];

        if (this.entryGroup.isFilled()) {
            children[0] = new SimpleTasrifItemView(this.context, this.entryGroup.getSummary());
        }
        int index = size;
        for (int i = 0; i < entries.length; i++) {
            WordEntry entry = entries[i];
            children[index] = new ArabIndoItemView(this.context, entry);
            index++;
        }
    }

    @Override
    public int childCount() {
        return children.length;
    }

    @Override
    public View headerView() {
        LayoutInflater layoutInflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so every call builds a new header view.
        View v = layoutInflator.inflate(R.layout.layout_exapandable_header, null);
        TextView txtListChild = (TextView) v.findViewById(R.id.lblListHeader);
        txtListChild.setText(this.entryGroup.getDisplayName());
        return v;
    }

    @Override
    public View childView(int index) {
        // The index is not range checked, so values outside 0 to childCount()-1 throw
        // ArrayIndexOutOfBoundsException.
        return children[index].createView();
    }
}
