/*
 * Handles the reply to the login request sent after registration: on success it passes the raw
 * response text to every listener in the presenter's static account list, then re-enables the
 * register button and dismisses the dialog; on error it shows the reason.
 */
package com.velnetor.kamusarab.register;

import java.util.Iterator;

import com.velnetor.kamusarab.account.MessageListener;
import com.velnetor.kamusarab.manager.callback.ResponseCallback;

class LoginResponseCallback implements ResponseCallback {

    final RegisterPresenterImpl presenter;

    LoginResponseCallback(RegisterPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String response) {
        for (Iterator iterator = RegisterPresenterImpl.accountListeners.iterator(); iterator.hasNext();) {
            MessageListener listener = (MessageListener) iterator.next();
            listener.onMessage(response);
        }
        ((RegisterFragment) presenter.view).hideLoading();
    }

    @Override
    public void onError(String reason) {
        ((RegisterFragment) presenter.view).showError(reason);
    }

}
