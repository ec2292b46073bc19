/*
 * Serves SearchTabsController's prebuilt tab pages to a ViewPager. The count, titles and fragments
 * all come from host.tabPages, so no new fragment is created for a position.
 */
package com.velnetor.kamusarab.searching.tabs;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

class TabPagerAdapter extends FragmentPagerAdapter
{
  final SearchTabsController host;

  TabPagerAdapter(SearchTabsController host, FragmentManager fragmentManager)
  {
    super(fragmentManager);
    this.host = host;
  }

  @Override public int getCount()
  {
    return host.tabPages.length;
  }

  @Override public CharSequence getPageTitle(int position)
  {
    // Returns initialTitle, which only the title constructor sets.
    return ((TabLayoutPageFragment) host.tabPages[position]).getTitle();
  }

  @Override public Fragment getItem(int position)
  {
    final TabLayoutPageFragment container = (TabLayoutPageFragment) host.tabPages[position];
    return container.asFragment();
  }
}
