package com.velnetor.kamusarab.searching.quran.ar_id;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.velnetor.kamusarab.R;
import com.velnetor.kamusarab.searching.quran.model.Ayat;
import com.velnetor.kamusarab.searching.tabs.base.SearchTabsContainer;

import java.util.Arrays;

/**
 * Lists the given verses. Tapping a row opens that verse's detail page in the hosting tab.
 */
public class QuranArabicIndonesia extends Fragment
{

  public                            ListView        quran_list;
  private                           SearchTabsContainer tabController;
  private                           Ayat[]          verses;

  /**
   * Used when the framework recreates the fragment; its saved arguments are restored.
   */
  public QuranArabicIndonesia()
  {
  }

  /**
   * The verses are stored under the key "quran", which onCreateView() reads back, so the two keys must match.
   */
  public QuranArabicIndonesia(Ayat[] quran)
  {
    Bundle arguments = new Bundle();
    arguments.putParcelableArray("quran", quran);
    setArguments(arguments);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View view = inflater.inflate(R.layout.fragment_quran_arabic_indonesia, container, false);
    // The cast fails unless getParentFragment() returns a SearchTabsContainer.
    tabController = (SearchTabsContainer) getParentFragment();
    // quran_list stays null until this binding runs, so it must come before setAdapter.
    ButterKnife.bind(this, view);
    // Arguments restored from a parcel hold a plain Parcelable array, so it is copied.
    Parcelable[] stored = getArguments().getParcelableArray("quran");
    verses = Arrays.copyOf(stored, stored.length, Ayat[].class);
    QuranArabicAdapter quranArabicAdapter = new QuranArabicAdapter(verses);
    quran_list.setAdapter(quranArabicAdapter);
    // Adapter and listener share one array, so a list position maps to the same verse in both.
    QuranArabicItemClickListener clickListener = new QuranArabicItemClickListener(
        tabController, verses);
    quran_list.setOnItemClickListener(clickListener);
    return view;
  }
}
