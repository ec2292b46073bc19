/*
 * Turns a tap on a child row of an expandable result list into a detail page shown through the tab
 * host. The constructor fixes one of two modes, Indonesian entries or root words, and leaves the
 * other array null. onChildClick picks the mode by testing which array is null.
 */
package com.velnetor.kamusarab.searching.dictionary.arabic;

import android.view.View;
import android.widget.ExpandableListView;

import com.velnetor.kamusarab.searching.details.DetailFragment;
import com.velnetor.kamusarab.searching.details.DetailItem;
import com.velnetor.kamusarab.searching.dictionary.indo.IndoEntry;
import com.velnetor.kamusarab.searching.data.arabic.RootWord;
import com.velnetor.kamusarab.searching.tabs.TabLayoutPageFragment;
import com.velnetor.kamusarab.searching.tabs.base.SearchTabsContainer;

public class ArabicChildClickListener implements ExpandableListView.OnChildClickListener {
    private final IndoEntry[] indoEntries;
    private final RootWord[] arabicEntries;
    private final SearchTabsContainer tabsHost;

    public ArabicChildClickListener(SearchTabsContainer container, IndoEntry[] indoEntries) {
        this.indoEntries = indoEntries;
        this.tabsHost = container;
        arabicEntries = null;
    }

    public ArabicChildClickListener(SearchTabsContainer container, RootWord[] arabicEntries) {
        this.arabicEntries = arabicEntries;
        this.tabsHost = container;
        indoEntries = null;
    }

    @Override
    public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long l) {
        DetailItem item;
        // In Indonesian mode child n opens entry n+1, so entry 0 is never reached through a child
        // tap, and the detail is marked starred.
        if (arabicEntries == null) {
            IndoEntry entry = indoEntries[childPosition + 1];
            item = new DetailItem(entry);
            item.setStarred(true);
        } else {
            // childPosition -1 ketika baris paling atas grup ditekan
            // anggap mufrodhot[-1] adalah jamak
            RootWord key = arabicEntries[groupPosition];
            // When the root word is filled, child row 0 stands for the root itself and child n for
            // mufrodhat[n-1]; for example childPosition 2 becomes 1 and opens the second mufrodhat
            // item.
            boolean isJamakFilled = arabicEntries[groupPosition].isFilled();
            if(isJamakFilled){
                childPosition --;
            }
            if (childPosition < 0) {
                 item = new DetailItem(key);
            }else{
                 item = new DetailItem(key, key.getMufrodhat()[childPosition]);
            }

        }

        DetailFragment detailFragment = DetailFragment.newInstance(item);
        ((TabLayoutPageFragment) tabsHost).showFragment(detailFragment);

        // Returning false leaves the click unconsumed by this listener.
        return false;
    }
}
