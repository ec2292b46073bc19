/*
 * Opens the subscription screen when its menu item is picked: it starts SubscribeActivity for a
 * result and slides it in from the right.
 */
package com.velnetor.kamusarab.main.menu;

import android.content.Intent;
import android.view.MenuItem;

import com.velnetor.kamusarab.R;
import com.velnetor.kamusarab.main.view.MainView;
import com.velnetor.kamusarab.subscribe.SubscribeActivity;

public class SubscribeMenuAction extends MenuAction {

    public SubscribeMenuAction(MainView view) {
        super(view);
    }

    @Override
    public void onMenuItemSelected(MenuItem item) {
        Intent intent = new Intent(view.getActivity(), SubscribeActivity.class);
        // Request code 1 is the same code AboutMenuAction passes.
        view.getActivity().startActivityForResult(intent, 1);
        view.getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
