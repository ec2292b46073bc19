package com.velnetor.kamusarab.searching.tabs;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.velnetor.kamusarab.R;
import com.velnetor.kamusarab.searching.tabs.base.SearchTabsContainer;

/**
 * A titled tab page that can swap a child fragment into fragment_container.
 */
public class TabLayoutPageFragment extends Fragment implements SearchTabsContainer
{

  public                              TextView page_title_text;
  public                              View     progress_bar;
  private                             String   initialTitle;
  private                             String   pageTitle;

  public void showFragment(Fragment fragment)
  {
    // When isAdded() is false nothing changes, including the title and spinner.
    if(!this.isAdded()) return;
    // Title and spinner are cleared before the child page replaces the container content.
    page_title_text.setText("");
    progress_bar.setVisibility(View.INVISIBLE);
    FragmentTransaction transaction = getSupportChildFragmentManager().beginTransaction();
    transaction.replace(R.id.fragment_container, fragment);
    transaction.addToBackStack((String)null);
    transaction.commit();
  }

  /**
   * Used when the framework recreates the fragment; the title comes back from its arguments.
   */
  public TabLayoutPageFragment() {
  }

  /**
   * initialTitle serves the tab label at once. pageTitle is read back from the arguments in
   * onCreate() and shown in onCreateView().
   */
  public TabLayoutPageFragment(String title){
    Bundle args = new Bundle();
    args.putString("page_title", title);
    setArguments(args);
    this.initialTitle = title;
  }

  public void clearPage() {
    page_title_text.setText("");
    progress_bar.setVisibility(View.INVISIBLE);
  }

  public Fragment asFragment() {
    return this;
  }

  public String getTitle() {
    return initialTitle;
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View view = inflater.inflate(R.layout.fragment_tab_layout_page, container, false);
		ButterKnife.bind(this, view);
		// pageTitle is set in onCreate(), so if onCreate() has not run the text is set to null.
		page_title_text.setText(pageTitle);
    return view;
  }

  @Override public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Without arguments pageTitle stays null.
    if(getArguments() != null)
      this.pageTitle = getArguments().getString("page_title");
  }

  public Activity requireHostActivity()
  {
    return super.getActivity();
  }

}
