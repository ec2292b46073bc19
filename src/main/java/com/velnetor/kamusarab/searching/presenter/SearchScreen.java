package com.velnetor.kamusarab.searching.presenter;

import android.content.Context;
import android.content.Intent;

/**
 * Screen operations a search flow calls: toast, intent handling, context and starting activities.
 */
public interface SearchScreen {

    void showToast();

    void handleIntent(Intent intent);

    Context getContext();

    void startActivity(Intent intent);
}
