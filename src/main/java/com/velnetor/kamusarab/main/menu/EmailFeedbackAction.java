/*
 * Opens the device's email composer, already addressed to a fixed feedback mailbox, when its menu
 * item is picked.
 */
package com.velnetor.kamusarab.main.menu;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import com.velnetor.kamusarab.main.view.MainView;

public class EmailFeedbackAction extends MenuAction {

    public EmailFeedbackAction(MainView view) {
        super(view);
    }

    @Override
    public void onMenuItemSelected(MenuItem item) {
        Activity activity = view.getActivity();
        // With ACTION_SENDTO and a mailto URI, only apps that handle email are offered, not every
        // share target.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:feedback@mail.example"));
        activity.startActivity(emailIntent);

    }
}
