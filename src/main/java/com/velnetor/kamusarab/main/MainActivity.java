/*
 * Hosts the app's fragments under a drawer and toolbar and switches between them by a numeric
 * mode. onResult gets a fragment for the mode, optionally clears the back stack and replaces the
 * content with it; showMode, search results and fragments using ResultCallback all end there.
 * onCreate registers this activity in shared static listener lists, and onDestroy removes the same
 * entries, so the two must stay paired. The ad manager's banner is reattached on create, on
 * reconnect and on logout, and BannerClearListener removes it.
 */
package com.velnetor.kamusarab.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import com.velnetor.kamusarab.common.AppUtils;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.callback.Callback;
import app.collection.DoublyLinkedList;
import app.collection.ItemCollection;
import app.network.ConnectivityActivity;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.velnetor.kamusarab.R;
import com.velnetor.kamusarab.account.AccountFragment;
import com.velnetor.kamusarab.account.LogoutListener;
import com.velnetor.kamusarab.common.FragmentProvider;
import com.velnetor.kamusarab.main.menu.MenuAction;
import com.velnetor.kamusarab.main.view.CloseCallback;
import com.velnetor.kamusarab.main.view.MainMarker;
import com.velnetor.kamusarab.main.view.MainView;
import com.velnetor.kamusarab.main.view.ResultCallback;
import com.velnetor.kamusarab.manager.ActivityObserver;
import com.velnetor.kamusarab.manager.BaseApp;
import com.velnetor.kamusarab.manager.SessionManager;
import com.velnetor.kamusarab.searching.SearchActivity;
import com.velnetor.kamusarab.subscribe.BillingPresenter;
import com.google.android.material.navigation.NavigationView;

import java.util.Map;

public class MainActivity extends ConnectivityActivity
        implements ResultCallback, CloseCallback, MainView, LogoutListener {

    public LinearLayout banner_container;
    public DrawerLayout drawer;
    public Toolbar toolbar;
    public NavigationView navigationView;

    /**
     * A single instance, so onDestroy removes exactly the object that onCreate added.
     */
    private Callback bannerListener = new BannerClearListener(this);
    /**
     * Built during field initialization, so every action receives this activity before onCreate
     * has bound its views.
     */
    final Map<Integer, MenuAction> navigationItems = new NavigationItemMap(this);

    private NavigationView.OnNavigationItemSelectedListener navigationListener = new DrawerItemSelectedListener(this);
    /**
     * Static, so observers added through getObservers outlive any one activity and are handed each
     * newly created MainActivity in onCreate.
     */
    private static DoublyLinkedList<MainMarker> observers = new DoublyLinkedList<>();

    public void onClickBack(View view) {

        // The keyboard is hidden only when some view has focus, because hideKeyboard is given that
        // focused view.
        View v = getCurrentFocus();
        if (v != null) {
            AppUtils.hideKeyboard(this, v);
        }
        onBackPressed();
    }

    public static ItemCollection<MainMarker> getObservers() {

        return observers;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Views must be bound before setSupportActionBar and the listener setup below, since these
        // use toolbar and navigationView.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayShowCustomEnabled(true);
        setContentLayout(R.layout.bar_main);
        navigationView.setNavigationItemSelectedListener(navigationListener);

        ((DoublyLinkedList) SessionManager.getLoggedInListeners()).add(bannerListener);
        ((DoublyLinkedList) BillingPresenter.getPurchaseListeners()).add(bannerListener);
        ((DoublyLinkedList) AccountFragment.getLogoutListeners()).add(this);
        AppUtils.hideKeyboard(this);

        // The raw cast treats every element as an ActivityObserver, so an element that is only a
        // MainMarker throws ClassCastException here.
        for (ActivityObserver observer : (DoublyLinkedList<ActivityObserver>) (DoublyLinkedList) observers) {
            observer.setActivity(this);
        }

        showBanner();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((DoublyLinkedList) SessionManager.getLoggedInListeners()).remove(bannerListener);
        ((DoublyLinkedList) BillingPresenter.getPurchaseListeners()).remove(bannerListener);
        ((DoublyLinkedList) AccountFragment.getLogoutListeners()).remove(this);
    }

    public void onClickDrawer(View view) {

        drawer.openDrawer(GravityCompat.START);
    }

    public void onClickSearch() {
        // Uses request code 1, although onActivityResult checks only the result code and the
        // extra.
        startActivityForResult(new Intent(this, SearchActivity.class), 1);
    }

    private void showBanner() {

        View view = BaseApp.getAdManager().getBannerView();
        if (view == null) return;

        // A view can have only one parent, so the shared banner is detached from any earlier
        // container before being added here.
        if (view.getParent() != null) {
            ((ViewGroup)view.getParent()).removeView(view);
        }
        this.banner_container.addView(view);
    }

    @Override
    public void onClose() {

        FragmentManager fragments = getSupportFragmentManager();

        // popBackStack is asynchronous, so the count stays the same during the loop and one pop is
        // queued per entry; with 3 entries, three pops are queued.
        for(int i=0; i< fragments.getBackStackEntryCount(); i++) {
            fragments.popBackStack();
        }
        setContentLayout(R.layout.bar_main);
    }

    @Override
    public void setContentLayout(int resId) {

        // Setting DISPLAY_SHOW_CUSTOM alone replaces the other display options, so title and home
        // display are turned off each time the custom layout changes.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(resId);
    }

    @Override
    public void onResult(int mode, Bundle args) {

        Fragment fragment = FragmentProvider.getFragment(mode);
        // When isAdded() is true for the provided fragment, nothing changes, not even the toolbar
        // layout.
        if (fragment.isAdded()) return;

        setContentLayout(R.layout.bar_velnetor);

        FragmentManager fragments = getSupportFragmentManager();

        // Modes 1, 2 and 5 queue pops for the whole back stack before the new transaction, so the
        // new fragment ends up as the only entry. Other modes stack on top of the current one.
        if (mode == 1 ||
                mode == 2 ||
                mode == 5) {
            for(int i=0; i<fragments.getBackStackEntryCount(); i++) {
                fragments.popBackStack();
            }
        }

        // showMode passes null, so fragments shown through it keep any arguments they already had.
        if (args != null) {
            fragment.setArguments(args);
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, fragment);
        // Each shown fragment adds one back stack entry, and onBackPressed counts these to decide
        // when to restore bar_main.
        transaction.addToBackStack(null);

        transaction.commit();
    }

    @Override
    public void onBackPressed() {

        // When the back stack holds at most 1 entry, the main toolbar layout is restored before the
        // drawer check. This happens even if back then stops at the drawer.
        if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            setContentLayout(R.layout.bar_main);
        }

        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {

            // A missing extra gives -1 and is ignored. data must be non-null whenever the result
            // is RESULT_OK.
            int mode = data.getIntExtra("fragment", -1);
            if (mode < 0) return;

            this.showMode(mode);
        }
    }

    @Override
    public void showMode(int mode) {

        this.onResult(mode, null);
    }

    @Override
    public void onConnected() {
        super.onConnected();
        showBanner();
    }

    @Override
    public Activity getActivity() {

        return this;
    }

    @Override
    public void onLogout() {

        showBanner();
    }

}
