/*
 * Runs the MenuAction mapped to the selected drawer item's id, then closes the drawer.
 */
package com.velnetor.kamusarab.main;

import android.util.Log;
import android.view.MenuItem;

import com.velnetor.kamusarab.common.AppUtils;
import androidx.core.view.GravityCompat;

import com.velnetor.kamusarab.main.menu.MenuAction;
import com.google.android.material.navigation.NavigationView;

class DrawerItemSelectedListener implements NavigationView.OnNavigationItemSelectedListener {
    final MainActivity activity;

    DrawerItemSelectedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {

        try {
            int id = menuItem.getItemId();
            // An id missing from navigationItems gives null, so the next line throws and the catch
            // reports it. Returning false leaves the item unselected.
            MenuAction action = activity.navigationItems.get(id);
            action.onMenuItemSelected(menuItem);
            activity.drawer.closeDrawer(GravityCompat.START);
            return true;

        } catch (Exception e) {
            // Any exception from the lookup or the action is logged and shown as a toast, and the
            // drawer stays open.
            Log.i("FuDebug", e.getMessage());
            AppUtils.showToast("Failed! " + e.getMessage(), activity);
            return false;
        }

    }
}
