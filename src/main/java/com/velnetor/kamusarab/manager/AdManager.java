/*
 * Builds and hands out the banner and interstitial ads for users who are not premium. Ad setup
 * runs at most once after it succeeds. It is tried when an activity is set, when the network comes
 * back and after logout, and each try needs an activity, a live connection and a non-premium
 * session. The constructor registers this object with connectivity, main-screen, logout and search
 * listener lists, so these events reach it with no further wiring.
 */
package com.velnetor.kamusarab.manager;

import android.app.Activity;
import android.view.View;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.velnetor.kamusarab.account.AccountFragment;
import com.velnetor.kamusarab.account.LogoutListener;
import com.velnetor.kamusarab.main.MainActivity;
import com.velnetor.kamusarab.main.view.MainMarker;
import com.velnetor.kamusarab.searching.presenter.SearchCallback;
import com.google.android.gms.ads.MobileAds;
import app.ads.AdBannerView;
import app.ads.InterstitialAdManager;
import app.collection.DoublyLinkedList;
import app.conjugation.SearchPresenter;
import app.network.ConnectivityActivity;
import com.velnetor.kamusarab.common.AppUtils;

public class AdManager implements MainMarker, ActivityObserver, LogoutListener, SearchCallback, ConnectivityActivity.ConnectivityListener {

    private boolean adsInitialized;
    private AdBannerView bannerAd;
    private AdBannerView secondBannerAd;
    private InterstitialAdManager interstitialAd;
    private Activity activity;

    /**
     * Registers here in the constructor, so the object takes part in events as soon as BaseApp
     * creates it.
     */
    public AdManager() {
        ConnectivityActivity.addListener(this);
        ((DoublyLinkedList) MainActivity.getObservers()).add(this);
        ((DoublyLinkedList) AccountFragment.getLogoutListeners()).add(this);
        ((DoublyLinkedList) SearchPresenter.getListeners()).add(this);
        ((DoublyLinkedList) com.velnetor.kamusarab.searching.presenter.SearchPresenter.observers()).add(this);
    }

    private void initAds(Activity activity) {

        // All three conditions are checked on every try. A null activity, an offline device or a
        // premium session leaves adsInitialized false, so a later connect or logout event can try
        // again.
        if (activity != null && AppUtils.isNetworkConnected(activity) && !BaseApp.getSession().isPremium()) {

            MobileAds.initialize(activity, "YOUR_ADMOB_APP_ID");

            // Sets AppLovin's consent and age-restricted flags before any ad view is built.
            AppLovinPrivacySettings.setHasUserConsent(true, activity);
            AppLovinPrivacySettings.setIsAgeRestrictedUser(true, activity);

            // It is set before the views are built, so connect and logout events stop trying from
            // this point.
            adsInitialized = true;

            // The ad views are built from the activity field, not the parameter. setActivity
            // assigns that field before it calls initAds for this reason.
            bannerAd = new AdBannerView(this.activity, "YOUR_BANNER_AD_UNIT_ID");

            secondBannerAd = new AdBannerView(this.activity, "YOUR_SECOND_BANNER_AD_UNIT_ID");
            interstitialAd = new InterstitialAdManager(this.activity, "YOUR_INTERSTITIAL_AD_UNIT_ID");
        }
    }

    @Override
    public void onConnected() {
        // Once setup has succeeded, further connectivity events do nothing. Before setActivity
        // runs, the field is null and initAds skips.
        if (adsInitialized) {
            return;
        }
        initAds(activity);
    }


    public void setActivity(Activity a) {
        // This assignment must come before initAds, because initAds reads the field to build the
        // ad views.
        activity = a;
        initAds(a);
    }

    @Override
    public void onLogout() {
        // Logging out clears the premium flag, so a user whose ads were held back may now qualify,
        // and initAds checks premium again.
        if (adsInitialized) {
            return;
        }
        initAds(activity);
    }

    @Override
    public void onDisconnected() {

    }

    public View getBannerView() {
        // Premium is checked on every call, so a user who becomes premium gets null even after the
        // banners exist. Callers must handle null, which is also returned before setup.
        if (!BaseApp.getSession().isPremium() && bannerAd != null) {
            return bannerAd.getView();
        }
        return null;
    }

    public View getSecondBannerView() {
        // Same rules as getBannerView, applied to the second banner.
        if (!BaseApp.getSession().isPremium() && secondBannerAd != null) {
            return secondBannerAd.getView();
        }
        return null;
    }

    /**
     * Requires a successful initialisation first; interstitialAd is null until then.
     */
    public void showAd() {
        interstitialAd.showAd();
    }
}
