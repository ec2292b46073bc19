package com.velnetor.kamusarab.searching.presenter;

import android.content.Context;
import android.content.Intent;

/**
 * Screen operations a search flow calls: returning to the main screen, intent handling, context and
 * starting activities.
 */
public interface SearchScreen {

    void returnToMain();

    void handleIntent(Intent intent);

    Context getContext();

    void startActivity(Intent intent);
}
