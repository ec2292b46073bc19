/*
 * Passes the result of the login validation request to the session: a response body is parsed as
 * an account.
 */
package com.velnetor.kamusarab.manager;

import com.velnetor.kamusarab.manager.callback.ResponseCallback;

class LoginCallback implements ResponseCallback {

    final SessionManager session;

    LoginCallback(SessionManager s) {
        session = s;
    }

    @Override
    public void onSuccess(String result) {
        session.parseAccount(result);
    }

    @Override
    public void onError(String msg) {
        // A network or HTTP failure also clears the in-memory session and notifies listeners of
        // failure. The stored token is kept.
        session.onLoginFailure();
    }
}
