package com.velnetor.kamusarab.searching;

import com.google.android.material.tabs.TabLayout;

import com.velnetor.kamusarab.searching.tabs.SearchTabsController;

/**
 * Only onTabSelected acts. It passes tab.getPosition() to the activity's tabsAdapter, which must be a
 * SearchTabsController.
 */
class TabSelectListener implements TabLayout.OnTabSelectedListener
{
    final SearchActivity activity;

    /**
     Inisialisasi komp ini di SearchActivity*/
    TabSelectListener(SearchActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab)
    {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        ((SearchTabsController) activity.tabsAdapter).selectTab(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab)
    {
    }
}
