package com.velnetor.kamusarab.searching.quran.ar_id;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.a.c_2;

import com.velnetor.kamusarab.R;

/**
 * Fills quran_list from source. a() clears it and drops the target.
 */
public class QuranArabicIndonesia_ViewBinding implements Unbinder
{
  private QuranArabicIndonesia target;

  public QuranArabicIndonesia_ViewBinding(QuranArabicIndonesia target, View source)
  {
    this.target = target;

    target.quran_list = c_2.b(source, R.id.quran_list, "field 'quran_list'", ListView.class);
  }

  @Override
  public void a()
  {
    QuranArabicIndonesia target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
    this.target = null;

    target.quran_list = null;
  }
}
