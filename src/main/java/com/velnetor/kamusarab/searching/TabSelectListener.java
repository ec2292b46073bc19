package com.velnetor.kamusarab.searching;

import com.google.android.material.tabs.TabLayout;

import com.velnetor.kamusarab.searching.tabs.SearchTabsController;

/**
 * Only b acts. It passes tab.c() to the activity's tabsAdapter, which must be a
 * SearchTabsController.
 */
class TabSelectListener implements TabLayout.c_2
{
    final SearchActivity activity;

    /**
     Inisialisasi komp ini di SearchActivity*/
    TabSelectListener(SearchActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void a(TabLayout.Tab tab)
    {
    }

    @Override
    public void b(TabLayout.Tab tab) {
        ((SearchTabsController) activity.tabsAdapter).selectTab(tab.c());
    }

    @Override
    public void c(TabLayout.Tab tab)
    {
    }
}
