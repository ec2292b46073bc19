/*
 * Opens a fixed group web page with ACTION_VIEW when its menu item is picked, so the system picks
 * a browser or another app that handles the link.
 */
package com.velnetor.kamusarab.main.menu;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import com.velnetor.kamusarab.main.view.MainView;

public class FacebookGroupAction extends MenuAction {
    public FacebookGroupAction(MainView view) {
        super(view);
    }

    @Override
    public void onMenuItemSelected(MenuItem item) {
        Activity activity = view.getActivity();
        Uri uri = Uri.parse("https://www.facebook.com/groups/exampleforum/");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // It starts from the host activity, so no new-task flag is needed.
        activity.startActivity(intent);
    }
}
