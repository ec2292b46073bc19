/*
 * Feeds a ListView from an Ayat array, inflating one row per verse. Each row shows the Arabic text
 * and a translation line tagged with the surah name, surah id and verse number. Null entries are
 * left out of the count and get no new row.
 */
package com.velnetor.kamusarab.searching.quran.ar_id;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velnetor.kamusarab.R;
import com.velnetor.kamusarab.searching.quran.model.Ayat;

public class QuranArabicAdapter extends BaseAdapter
{

  private final Ayat[] verses;

  public QuranArabicAdapter(Ayat[] verses)
  {
    this.verses = verses;
  }

  @Override public int getCount()
  {
    // Counts only non-null entries, so an array of five with two nulls reports three rows.
    int count = 0;
    for (Ayat ayat : verses)
    {
      if(ayat == null) continue;
      count++;
    }
    return count;
  }

  @Override public Object getItem(int position)
  {
    return verses[position];
  }

  @Override public long getItemId(int position)
  {
    return 0;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent)
  {
    final Ayat iayat = verses[position];
    // A null entry gets back whatever recycled view was passed in.
    if(iayat == null) return convertView;

    final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    convertView = inflater.inflate(R.layout.layout_quran_arabic_list_item, parent, false);

    TextView arabic = convertView.findViewById(R.id.arabic_text);
    arabic.setText(iayat.getArabic());

    TextView terjemahan = convertView.findViewById(R.id.terjemah_text);
    terjemahan.setText(iayat.getTranslation() + " (" + iayat.getSurahName() + " " + iayat.getSurahId()
        + ":" + iayat.getNumber() + ")");

    return convertView;
  }
}
