/*
 * Binds MainActivity's banner container, drawer, toolbar and navigation view by id, and sends
 * clicks on btn_search to onClickSearch through a debounced listener. unbind clears the fields and
 * the listener, and a second call throws because target is set to null first.
 */
package com.velnetor.kamusarab.main;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnetor.kamusarab.R;
import com.google.android.material.navigation.NavigationView;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;
    private View searchView;

    public MainActivity_ViewBinding(MainActivity target, View view) {

        this.target = target;

        target.banner_container = Utils.findRequiredViewAsType(view, R.id.banner_container, "field 'banner_container'", LinearLayout.class);
        target.drawer = Utils.findRequiredViewAsType(view, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbars, "field 'toolbar'", Toolbar.class);
        target.navigationView = Utils.findRequiredViewAsType(view, R.id.nav_view, "field 'navigationView'", NavigationView.class);

        // btn_search goes into no field of the activity, so it is kept here only so that unbind
        // can remove its listener.
        this.searchView = Utils.findRequiredView(view, R.id.btn_search, "method 'onClickSearch'");
        searchView.setOnClickListener(new SearchClickListener(this, target));
    }

    @Override
    public void unbind() {

        MainActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.banner_container = null;
        target.drawer = null;
        target.toolbar = null;
        target.navigationView = null;

        searchView.setOnClickListener(null);
        searchView = null;
    }
}
