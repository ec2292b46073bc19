/*
 * Shows one DetailItem as a page inside a parent fragment and loads its conjugations through a
 * SearchPresenter. onCreateView reads the item from the arguments, wires the four buttons through
 * DetailActions, and fills either the starred or the plain pair of text views. The presenter
 * receives this fragment as its ConjugationSearchView, so showLoading, showResults and showError
 * update the shimmer placeholder and the results list. rootView and shimmerLayout are set only in
 * onCreateView, so those callbacks need it to have run first.
 */
package com.velnetor.kamusarab.searching.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.conjugation.Conjugation;
import app.conjugation.ConjugationRecyclerAdapter;
import app.conjugation.SearchPresenter;
import app.conjugation.ConjugationSearchView;

import com.velnetor.kamusarab.R;
import com.velnetor.kamusarab.searching.SearchCallback;
import com.velnetor.kamusarab.ui.LockableScrollView;
import com.facebook.shimmer.ShimmerFrameLayout;

public class DetailFragment extends Fragment implements ConjugationSearchView {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_details, container, false);
        shimmerLayout = rootView.findViewById(R.id.shimmer_tasrif_container);
        // Arguments exist only when the fragment was made through newInstance; a fragment built
        // with the bare constructor has none.
        model = getArguments().getParcelable("model");
        // The presenter is not stored; this fragment is passed as its view.
        new SearchPresenter(model, this, getContext());
        // The parent fragment serves as the host, and the action listeners cast it further to
        // TabLayoutPageFragment.
        host = (SearchCallback) getParentFragment();
        // The text copied, shared or reported is fixed now as primary and secondary joined by a
        // newline.
        DetailActions detailActions = new DetailActions(host, model.toString());
        rootView.findViewById(R.id.remove_btn).setOnClickListener(detailActions.getDismissListener());
        rootView.findViewById(R.id.share_btn).setOnClickListener(detailActions.getShareListener());
        rootView.findViewById(R.id.copy_btn).setOnClickListener(detailActions.getCopyListener());
        rootView.findViewById(R.id.report_btn).setOnClickListener(detailActions.getReportListener());

        // A starred item puts primary and secondary in the arab_bottom and indo_top views, and any
        // other item puts them in text_top and text_bottom.
        if (model.isStarred()) {
            ((TextView) rootView.findViewById(R.id.arab_bottom)).setText(model.getPrimary());
            ((TextView) rootView.findViewById(R.id.indo_top)).setText(model.getSecondary());
        } else {
            ((TextView) rootView.findViewById(R.id.text_top)).setText(model.getPrimary());
            ((TextView) rootView.findViewById(R.id.text_bottom)).setText(model.getSecondary());
        }
        return rootView;
    }

    /**
     * Puts the item in the "model" argument that onCreateView reads, and those arguments survive
     * when the fragment is recreated.
     */
    public static DetailFragment newInstance(DetailItem item){
        Bundle bundle = new Bundle();
        bundle.putParcelable("model", item);
        DetailFragment fragment = new DetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private ShimmerFrameLayout shimmerLayout;
    private View rootView;
    private DetailItem model;
    private SearchCallback host;

    public DetailFragment() {
    }


    @Override
    public void showResults(Conjugation[] conjugations) {
        // Hides the placeholder, shows the title and list, then unlocks scrolling on the root
        // view, which must be a LockableScrollView.
        shimmerLayout.setVisibility(View.INVISIBLE);
        rootView.findViewById(R.id.title_tasrif).setVisibility(View.VISIBLE);
        RecyclerView recyclerTasrif = (RecyclerView) rootView.findViewById(R.id.recycler_tasrif);
        ConjugationRecyclerAdapter adapter = new ConjugationRecyclerAdapter(conjugations);
        // Two vertical columns, with each item keeping its own height.
        recyclerTasrif.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerTasrif.setAdapter(adapter);
        ((LockableScrollView) rootView).setScrollEnabled(true);
    }

    @Override
    public void showError() {
        // Only the placeholder is hidden; the title and list stay as they were.
        shimmerLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showLoading() {
        // Shows the placeholder and starts its shimmer animation until showResults or showError
        // hides it.
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmer();
    }
}
