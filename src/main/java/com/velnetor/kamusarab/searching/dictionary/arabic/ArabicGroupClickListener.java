/*
 * Handles taps on group headers and always returns true, so the list's own expand and collapse
 * never runs and this code decides what happens. With one group or fewer, a tap opens the starred
 * detail of the stored entry, or does nothing when no entry was given. With more groups it acts as
 * an accordion that keeps at most one group expanded.
 */
package com.velnetor.kamusarab.searching.dictionary.arabic;

import android.view.View;
import android.widget.ExpandableListView;

import com.velnetor.kamusarab.searching.details.DetailFragment;
import com.velnetor.kamusarab.searching.details.DetailItem;
import com.velnetor.kamusarab.searching.dictionary.indo.IndoEntry;
import com.velnetor.kamusarab.searching.tabs.TabLayoutPageFragment;
import com.velnetor.kamusarab.searching.tabs.base.SearchTabsContainer;

public class ArabicGroupClickListener implements ExpandableListView.OnGroupClickListener {

    private IndoEntry entry;
    private SearchTabsContainer tabsHost;

    /**
     * Leaves entry and tabsHost null, so single-group taps are consumed without effect.
     */
    public ArabicGroupClickListener() {
    }

    public ArabicGroupClickListener(SearchTabsContainer container, IndoEntry entry) {
        this.entry = entry;
        this.tabsHost = container;
    }

    @Override
    public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
        int groupCount = expandableListView.getExpandableListAdapter().getGroupCount();

        if (groupCount <= 1) {
            if(entry == null) return true;

            DetailItem item = new DetailItem(entry);
            item.setStarred(true);
            DetailFragment detailFragment = DetailFragment.newInstance(item);
            ((TabLayoutPageFragment) tabsHost).showFragment(detailFragment);
        } else {
            if (expandableListView.isGroupExpanded(groupPosition)) {
                expandableListView.collapseGroup(groupPosition);
            } else {
                for (int gp = 0; gp < groupCount; gp++) {
                    expandableListView.collapseGroup(gp);
                }
                // Expanding without animation and then selecting position 0 scrolls the list back
                // to its top.
                expandableListView.expandGroup(groupPosition, false);
                expandableListView.setSelection(0);
            }
        }
        return true;
    }
}
