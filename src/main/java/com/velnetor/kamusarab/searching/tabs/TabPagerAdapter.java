package com.velnetor.kamusarab.searching.tabs;

import b.l.a.B;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Count, titles and pages all index host.tabPages, whose entries must be TabLayoutPageFragment
 * instances.
 */
class TabPagerAdapter extends B
{
  final SearchTabsController host;

  TabPagerAdapter(SearchTabsController host, FragmentManager fragmentManager)
  {
    super(fragmentManager);
    this.host = host;
  }

  @Override public int a()
  {
    return host.tabPages.length;
  }

  @Override public CharSequence a(int position)
  {
    return ((TabLayoutPageFragment) host.tabPages[position]).getTitle();
  }

  @Override public Fragment c(int position)
  {
    final TabLayoutPageFragment container = (TabLayoutPageFragment) host.tabPages[position];
    return container.asFragment();
  }
}
