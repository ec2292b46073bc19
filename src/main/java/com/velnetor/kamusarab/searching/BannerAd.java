/*
 * All the work happens in the constructor: it takes the second banner view from the app-wide
 * AdManager and moves it into the caller's container, so only one container holds it at a time.
 */
package com.velnetor.kamusarab.searching;

import android.view.View;
import android.view.ViewGroup;

import com.velnetor.kamusarab.manager.BaseApp;

/**
 * Puts AdManager's second banner into the given container.
 */
public class BannerAd {

    public BannerAd(ViewGroup container) {
        View view = BaseApp.getAdManager().getSecondBannerView();
        // With no banner view available, the container is left unchanged.
        if (view == null) return;

        // The shared view may still sit in an earlier screen's container.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
    }
}
