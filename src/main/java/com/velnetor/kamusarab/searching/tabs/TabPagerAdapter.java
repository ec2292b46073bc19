package com.velnetor.kamusarab.searching.tabs;

import b.l.a.B;
import b.l.a.h_2;
import b.l.a.o;

/**
 * Count, titles and pages all index host.tabPages, whose entries must be TabLayoutPageFragment
 * instances.
 */
class TabPagerAdapter extends B
{
  final SearchTabsController host;

  TabPagerAdapter(SearchTabsController host, o fragmentManager)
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

  @Override public h_2 c(int position)
  {
    final TabLayoutPageFragment container = (TabLayoutPageFragment) host.tabPages[position];
    return container.asFragment();
  }
}
