/*
 * Takes the response to the logout request and ignores it either way. The constructor ignores its
 * argument, and session state has already been cleared.
 */
package com.velnetor.kamusarab.manager;

import com.velnetor.kamusarab.manager.callback.ResponseCallback;

class LogoutCallback implements ResponseCallback {

    LogoutCallback(SessionManager s) {
    }

    @Override
    public void onSuccess(String result) {

    }

    @Override
    public void onError(String msg) {

    }
}
