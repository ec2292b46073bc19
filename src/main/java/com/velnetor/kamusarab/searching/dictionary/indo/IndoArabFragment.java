/*
 * Shows Indonesian entry results in an expandable list whose first group is always expanded, and
 * keeps the scroll position across stop and start. Child taps go to the shared child listener in
 * its Indonesian mode. Header taps go to a group listener that holds the first entry, so with a
 * single group the header opens that entry's detail. Both listeners push details to the parent
 * fragment acting as tab host.
 */
package com.velnetor.kamusarab.searching.dictionary.indo;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.velnetor.kamusarab.R;
import com.velnetor.kamusarab.searching.adapter.KamusExpandableAdapter;
import com.velnetor.kamusarab.searching.dictionary.arabic.ArabicChildClickListener;
import com.velnetor.kamusarab.searching.dictionary.arabic.ArabicGroupClickListener;
import com.velnetor.kamusarab.searching.tabs.base.SearchTabsContainer;

import androidx.fragment.app.Fragment;

import java.util.Arrays;

public class IndoArabFragment extends Fragment {


    private ExpandableListView listView;
    private KamusExpandableAdapter adapter;

    private IndoEntry[] results;
    /**
     * Flat position and pixel offset of the first visible row, saved in onStop and reapplied in
     * onStart; both are zero on the first start.
     */
    private int savedGroup = 0;
    private int savedOffset = 0;
    private SearchTabsContainer tabsHost;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v =
                inflater.inflate(R.layout.fragment_list_indo_arabic, container, false);
        listView =  v.findViewById(R.id.expandable_list);
        // The arguments must hold a non-empty array under "IndonesiaArabic", as newInstance stores
        // it; results[0] and expandGroup(0) assume at least one entry.
        // Arguments restored from a parcel hold a plain Parcelable array, so it is copied.
        Parcelable[] stored = getArguments().getParcelableArray("IndonesiaArabic");
        results = Arrays.copyOf(stored, stored.length, IndoEntry[].class);
        // The object returned by getParentFragment() must be a SearchTabsContainer, or this cast
        // throws ClassCastException.
        tabsHost = (SearchTabsContainer) getParentFragment();

        Log.i("FuDebug","Show "+results.length);
        ArabicChildClickListener childClick = new ArabicChildClickListener(tabsHost, results);
        adapter = new KamusExpandableAdapter(getActivity(), results);
        listView.setAdapter(adapter);
        listView.setOnChildClickListener(childClick);
        // results[0] is the entry the header opens when the list has one group, while child rows
        // map from index 1 onward through ArabicChildClickListener.
        listView.setOnGroupClickListener(new ArabicGroupClickListener(tabsHost, results[0]));
        listView.expandGroup(0);
        return v;
    }




    public static Fragment newInstance(IndoEntry[] entries){

        Bundle bundle = new Bundle();
        // Stores the array under the same key that onCreateView reads back.
        bundle.putParcelableArray("IndonesiaArabic", entries);

        Fragment f = new IndoArabFragment();
        f.setArguments(bundle);



        return f;
    }

    @Override
    public void onStop() {
        super.onStop();
        savedGroup = listView.getFirstVisiblePosition();
        View v = listView.getChildAt(0);
        // The offset is 0 when there is no visible child view; otherwise it is the row's top,
        // negative when the row is partly scrolled off.
        savedOffset = (v == null) ? 0 : v.getTop();
    }

    @Override
    public void onStart() {
        super.onStart();
        listView.setSelectionFromTop(savedGroup, savedOffset);
    }
}
