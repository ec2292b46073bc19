/*
 * Lets callers show or hide a progress indicator.
 */
package com.velnetor.kamusarab.common.callback;

public interface LoadingView {

    void showProgress();
    void hideProgress();
}
