/*
 * Opens the app's store link, read from the app_link string resource, with ACTION_VIEW when its
 * menu item is picked.
 */
package com.velnetor.kamusarab.main.menu;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import com.velnetor.kamusarab.R;
import com.velnetor.kamusarab.main.view.MainView;

public class RateAppAction extends MenuAction {

    public RateAppAction(MainView view) {
        super(view);
    }

    @Override
    public void onMenuItemSelected(MenuItem item) {
        // The activity is the Context for both the resource lookup and the launch.
        Context context = view.getActivity();
        Uri uri = Uri.parse(context.getString(R.string.app_link));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent);
    }
}
