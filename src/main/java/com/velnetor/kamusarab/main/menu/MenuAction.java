/*
 * Base class for menu actions: each subclass gets the main view when built and acts on it when its
 * item is picked.
 */
package com.velnetor.kamusarab.main.menu;

import android.view.MenuItem;

import com.velnetor.kamusarab.main.view.MainView;

public abstract class MenuAction {
    protected MainView view;

    public MenuAction(MainView view) {
        this.view = view;
    }

    public abstract void onMenuItemSelected(MenuItem item);
}
