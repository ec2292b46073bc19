/*
 * Sets QuranIndonesiaArabic.quran_list from an inflated layout. That fragment keeps the returned
 * Unbinder and calls unbind() in onDestroyView().
 */
package com.velnetor.kamusarab.searching.quran.id_ar;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnetor.kamusarab.R;

/**
 * Fills quran_list from source. unbind() clears it and drops the target.
 */
public class QuranIndonesiaArabic_ViewBinding implements Unbinder
{
  private QuranIndonesiaArabic target;

  public QuranIndonesiaArabic_ViewBinding(QuranIndonesiaArabic target, View source)
  {
    this.target = target;

    // Throws IllegalStateException if source holds no view with that id, or if that view is not a
    // ListView.
    target.quran_list = Utils.findRequiredViewAsType(source, R.id.quran_list, "field 'quran_list'", ListView.class);
  }

  @Override
  public void unbind()
  {
    QuranIndonesiaArabic target = this.target;
    // A second unbind() throws, since the first call already set target to null.
    if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
    this.target = null;

    target.quran_list = null;
  }
}
