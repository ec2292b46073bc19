/*
 * Fills the title and progress fields of a TabLayoutPageFragment from its inflated layout for the
 * ButterKnife.bind() call in that fragment's onCreateView().
 */
package com.velnetor.kamusarab.searching.tabs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnetor.kamusarab.R;

/**
 * Binds a tab page's title text and progress view. unbind() nulls both.
 */
public class TabLayoutPageFragment_ViewBinding implements Unbinder
{
  private TabLayoutPageFragment target;

  public TabLayoutPageFragment_ViewBinding(TabLayoutPageFragment target, View source)
  {
    this.target = target;

    // The title view is looked up under id page_tiltle and must be a TextView; a missing view
    // throws IllegalStateException.
    target.page_title_text = Utils.findRequiredViewAsType(source, R.id.page_tiltle, "field 'page_title_text'", TextView.class);
    // progress_bar only needs to exist, since a view of any type is accepted.
    target.progress_bar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progress_bar'");
  }

  @Override
  public void unbind()
  {
    TabLayoutPageFragment target = this.target;
    if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
    this.target = null;

    target.page_title_text = null;
    target.progress_bar = null;
  }
}
