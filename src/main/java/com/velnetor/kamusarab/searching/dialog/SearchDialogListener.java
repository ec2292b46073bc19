/*
 * Carries out the dialog button actions on the search screen: login hands the screen an intent for
 * MainActivity with the extra fragment set to 2, subscribe starts SubscribeActivity, and close
 * returns the screen to the main one.
 */
package com.velnetor.kamusarab.searching.dialog;

import android.content.Intent;

import com.velnetor.kamusarab.main.MainActivity;
import com.velnetor.kamusarab.searching.presenter.SearchScreen;
import com.velnetor.kamusarab.subscribe.SubscribeActivity;

public class SearchDialogListener implements LimitationDialog.DialogListener {
    private SearchScreen activity;

    public SearchDialogListener(SearchScreen activity) {
        this.activity = activity;
    }

    public void onLoginClick() {
        Intent intent = new Intent(activity.getContext(), MainActivity.class);
        intent.putExtra("fragment", 2);
        activity.handleIntent(intent);
    }

    public void onSubscribeClick() {
        Intent intent = new Intent(activity.getContext(), SubscribeActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Closing returns to the main screen.
     */
    public void onCloseClick() {
        activity.returnToMain();
    }
}
