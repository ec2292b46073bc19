/*
 * Observer type held statically by SearchPresenter and told to show an ad.
 */
package com.velnetor.kamusarab.searching.presenter;

public interface SearchCallback {

    void showAd();
}
