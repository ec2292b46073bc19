/*
 * Retries session validation each time connectivity returns, as long as the session is not logged
 * in.
 */
package com.velnetor.kamusarab.manager;

import app.network.ConnectivityActivity;

class AdEligibilityCallback implements ConnectivityActivity.ConnectivityListener {
    final SessionManager session;

    AdEligibilityCallback(SessionManager s) {
        session = s;
    }

    @Override
    public void onConnected() {
        // With no stored access token, validateSession returns at once, so this costs a network
        // request only when a token exists.
        if (!session.loggedIn) {
            session.validateSession();
        }
    }

    @Override
    public void onDisconnected() {

    }
}
