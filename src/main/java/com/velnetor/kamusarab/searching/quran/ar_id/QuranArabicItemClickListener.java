/*
 * Opens a detail page for a tapped verse: the row position picks the Ayat, which is wrapped in a
 * DetailItem and shown as a DetailFragment in the parent tab page.
 */
package com.velnetor.kamusarab.searching.quran.ar_id;

import android.view.View;
import android.widget.AdapterView;

import com.velnetor.kamusarab.searching.details.DetailFragment;
import com.velnetor.kamusarab.searching.details.DetailItem;
import com.velnetor.kamusarab.searching.quran.model.Ayat;
import com.velnetor.kamusarab.searching.tabs.TabLayoutPageFragment;
import com.velnetor.kamusarab.searching.tabs.base.SearchTabsContainer;

public class QuranArabicItemClickListener implements AdapterView.OnItemClickListener
{
  private final SearchTabsContainer tabController;
  private final Ayat[]                verses;

  public QuranArabicItemClickListener(SearchTabsContainer tabController, Ayat[] verses)
  {
    this.tabController = tabController;
    this.verses = verses;
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
  {
    // The position indexes the array directly, so it must match the adapter's row order.
    Ayat ayat = verses[position];
    DetailItem detailItem = new DetailItem(ayat);
    // The cast below requires a TabLayoutPageFragment, which adds the page to its back stack.
    DetailFragment detailFragment = DetailFragment.newInstance(detailItem);

    ((TabLayoutPageFragment) tabController).showFragment(detailFragment);
  }
}
