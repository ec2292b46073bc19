/*
 * Main screen contract that menu actions use: it swaps the content layout and gives access to the
 * host activity.
 */
package com.velnetor.kamusarab.main.view;

import android.app.Activity;

public interface MainView extends ResultCallback, CloseCallback {
    void setContentLayout(int layout);
    Activity getActivity();
}
