/*
 * Feeds a ListView from an Ayat array, inflating a fresh row for each position. Each row shows the
 * Arabic text, then the translation followed by the surah name, surah id and verse number.
 */
package com.velnetor.kamusarab.searching.quran.id_ar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velnetor.kamusarab.R;
import com.velnetor.kamusarab.searching.quran.model.Ayat;

public class QuranIndonesiaArabicAdapter extends BaseAdapter
{

  private final Ayat[] verses;

  public QuranIndonesiaArabicAdapter(Ayat[] verses)
  {
    this.verses = verses;
  }

  @Override public int getCount()
  {
    // Counts every slot, nulls included, and getView dereferences each entry, so the array must
    // hold no nulls.
    return verses.length;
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
    Ayat ayat = verses[position];
    final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    convertView = inflater.inflate(R.layout.layout_quran_indonesian_list_item, parent, false);

    TextView arabic = convertView.findViewById(R.id.arabic_text);
    arabic.setText(ayat.getArabic());

    TextView terjemahan = convertView.findViewById(R.id.terjemah_text);
    // For surah name X, id 2 and verse 255, this line ends in "(X 2:255)".
    terjemahan.setText(ayat.getTranslation() + " (" + ayat.getSurahName() + " " + ayat.getSurahId()
        + ":" + ayat.getNumber() + ")");

    return convertView;
  }
}
