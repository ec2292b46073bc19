/*
 * Shows root-word search results in an expandable list and keeps its scroll position across stop
 * and start. The results come from the arguments bundle that newInstance writes, and the parent
 * fragment acts as the tab host that child-click details are pushed to. Group clicks go to a
 * listener built without an entry, so a single-group header never opens a detail.
 */
package com.velnetor.kamusarab.searching.dictionary.arabic;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.velnetor.kamusarab.R;
import com.velnetor.kamusarab.searching.adapter.KamusExpandableAdapter;
import com.velnetor.kamusarab.searching.presenter.SearchScreen;
import com.velnetor.kamusarab.searching.data.arabic.RootWord;
import com.velnetor.kamusarab.searching.tabs.base.SearchTabsContainer;

import androidx.fragment.app.Fragment;

public class ArabicFragment extends Fragment {

    private KamusExpandableAdapter adapter;
    private ExpandableListView listView;

    private RootWord[] results;
    /**
     * Flat position and pixel offset of the first visible row, saved in onStop and restored in
     * onStart; both start at 0, so the first start shows the top.
     */
    private int savedGroup = 0;
    private int savedOffset = 0;
    private SearchTabsContainer tabsHost;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) throws ClassCastException {
        View v =
                inflater.inflate(R.layout.fragment_list_arabic_indo, container, false);
        listView = v.findViewById(R.id.expandable_list);
        results = (RootWord[]) getArguments().getParcelableArray("results_key");
        tabsHost = (SearchTabsContainer) getParentFragment();

        ArabicChildClickListener childListener = new ArabicChildClickListener(tabsHost, results);
        adapter = new KamusExpandableAdapter(getActivity(), results);
        listView.setAdapter(adapter);
        listView.setOnChildClickListener(childListener);
        listView.setOnGroupClickListener(new ArabicGroupClickListener());

        // A single result is expanded at once; with several results, groups stay collapsed until
        // tapped.
        if (results.length <= 1) {
            listView.expandGroup(0);
        }
        return v;
    }

    public static Fragment newInstance(RootWord[] w) {
        Bundle results = new Bundle();
        results.putParcelableArray("results_key", w);

        Fragment f = new ArabicFragment();
        f.setArguments(results);

        return f;
    }

    @Override
    public void onAttach(Context context) {
        if (context instanceof SearchScreen) {
            SearchScreen searchScreen = (SearchScreen) context;
        }
        super.onAttach(context);
    }

    @Override
    public void onStop() {
        super.onStop();
        savedGroup = listView.getFirstVisiblePosition();
        View v = listView.getChildAt(0);
        // The offset is the top of the first visible child view, negative when that row is partly
        // scrolled off screen, and 0 when there is no child view.
        savedOffset = (v == null) ? 0 : v.getTop();
    }

    @Override
    public void onStart() {
        super.onStart();
        listView.setSelectionFromTop(savedGroup, savedOffset);
    }
}
