/*
 * Contract for one expandable-list group: a header view, a child count and child views by index.
 */
package com.velnetor.kamusarab.searching.adapter;

import android.view.View;

public interface ExpandableGroup {

    int childCount();

    View headerView();

    View childView(int index);

}
