/*
 * Shows a flat list of Indonesian translations as one expandable group, wrapping each translation
 * in an IndoArabItemView when the group is constructed.
 */
package com.velnetor.kamusarab.searching.adapter;

import android.content.Context;
import android.view.View;

import com.velnetor.kamusarab.searching.dictionary.indo.IndoEntry;

public class SimpleGroup implements ExpandableGroup {

    private Context context;
    private IndoEntry[] translations;
    private ItemView[] items;

    public SimpleGroup(Context context, IndoEntry[] translations, int matching) {
        this.context = context;
        this.translations = translations;

        this.items = new ItemView[this.translations.length];

        for (int i = 0; i < translations.length; i++) {
            items[i] = new IndoArabItemView(this.context,translations[i]);
        }
    }

    // the first item serves as the header, the rest are children
    @Override
    public int childCount() {
        // For example, 4 translations give a header plus 3 children. The array needs at least one
        // entry so that headerView has an item.
        return items.length -1;
    }

    @Override
    public View headerView() {
        return items[0].createView();
    }

    @Override
    public View childView(int index) {
        // Child indexes are shifted one past the header, so child 0 is translation 1.
        return items[index + 1].createView();
    }
}
