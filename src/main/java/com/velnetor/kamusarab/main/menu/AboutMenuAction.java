/*
 * Opens the about screen when its menu item is picked: it starts AboutActivity from the host
 * view's activity for a result and slides it in from the right.
 */
package com.velnetor.kamusarab.main.menu;

import android.content.Intent;
import android.view.MenuItem;

import com.velnetor.kamusarab.R;
import com.velnetor.kamusarab.about.AboutActivity;
import com.velnetor.kamusarab.main.view.MainView;

public class AboutMenuAction extends MenuAction {

    public AboutMenuAction(MainView view) {
        super(view);
    }

    @Override
    public void onMenuItemSelected(MenuItem item) {
        Intent intent = new Intent(view.getActivity(), AboutActivity.class);
        view.getActivity().startActivityForResult(intent, 1);
        // This call comes right after the start call, so the slide animation replaces the default
        // one for this launch only.
        view.getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
