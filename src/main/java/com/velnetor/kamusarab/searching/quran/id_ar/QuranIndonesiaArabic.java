package com.velnetor.kamusarab.searching.quran.id_ar;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velnetor.kamusarab.R;
import com.velnetor.kamusarab.searching.quran.ar_id.QuranArabicItemClickListener;
import com.velnetor.kamusarab.searching.quran.model.Ayat;
import com.velnetor.kamusarab.searching.tabs.base.SearchTabsContainer;

import java.util.Arrays;

/**
 * Same listing with its own layout and adapter. It reuses the Arabic click listener and keeps the
 * unbinder so the binding can be released.
 */
public class QuranIndonesiaArabic extends Fragment
{

  public ListView            quran_list;
  private SearchTabsContainer tabController;
  private Ayat[]              verses;
  private Unbinder            unbinder;

  /**
   * Used when the framework recreates the fragment; its saved arguments are restored.
   */
  public QuranIndonesiaArabic()
  {
  }

  public QuranIndonesiaArabic(Ayat[] quran)
  {
    Bundle arguments = new Bundle();
    arguments.putParcelableArray("quran", quran);
    setArguments(arguments);
  }

  /**
   * Releases the binding so quran_list does not outlive the view. unbinder is set in onCreateView(), so
   * this throws if onCreateView() never ran.
   */
  @Override public void onDestroyView()
  {
    super.onDestroyView();
    unbinder.unbind();
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View view = inflater.inflate(R.layout.fragment_quran_indonesia_arabic, container, false);
    // Binding fills quran_list, so it must precede setAdapter below.
    unbinder = ButterKnife.bind(this, view);
    tabController = (SearchTabsContainer) getParentFragment();
    // Arguments restored from a parcel hold a plain Parcelable array, so it is copied.
    Parcelable[] stored = getArguments().getParcelableArray("quran");
    verses = Arrays.copyOf(stored, stored.length, Ayat[].class);
    QuranIndonesiaArabicAdapter quranArabicAdapter = new QuranIndonesiaArabicAdapter(verses);
    quran_list.setAdapter(quranArabicAdapter);
    QuranArabicItemClickListener clickListener = new QuranArabicItemClickListener(
        tabController, verses);
    quran_list.setOnItemClickListener(clickListener);
    return view;
  }
}
