/*
 * Switches the main view's content to the bar layout and shows a mode that depends on whether the
 * session is logged in.
 */
package com.velnetor.kamusarab.main.menu;

import android.view.MenuItem;

import com.velnetor.kamusarab.R;
import com.velnetor.kamusarab.main.view.MainView;
import com.velnetor.kamusarab.manager.BaseApp;

public class ToolbarMenuAction extends MenuAction {
    public ToolbarMenuAction(MainView view) {
        super(view);
    }

    @Override
    public void onMenuItemSelected(MenuItem item) {
        view.setContentLayout(R.layout.bar_velnetor);
        // Mode 1 when logged in, otherwise 2. A validation that is still pending or has failed
        // counts as not logged in.
        view.showMode(BaseApp.getSession().isLoggedIn() ? 1 : 2);
    }
}
