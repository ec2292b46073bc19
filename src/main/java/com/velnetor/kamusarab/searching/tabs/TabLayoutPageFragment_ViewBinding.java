package com.velnetor.kamusarab.searching.tabs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.c_2;

import com.velnetor.kamusarab.R;

/**
 * Binds a tab page's title text and progress view. a() nulls both.
 */
public class TabLayoutPageFragment_ViewBinding implements Unbinder
{
  private TabLayoutPageFragment target;

  public TabLayoutPageFragment_ViewBinding(TabLayoutPageFragment target, View source)
  {
    this.target = target;

    // The id is spelled page_tiltle and must match the layout exactly as written.
    target.page_title_text = c_2.b(source, R.id.page_tiltle, "field 'page_title_text'", TextView.class);
    target.progress_bar = c_2.a(source, R.id.progress_bar, "field 'progress_bar'");
  }

  @Override
  public void a()
  {
    TabLayoutPageFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
    this.target = null;

    target.page_title_text = null;
    target.progress_bar = null;
  }
}
