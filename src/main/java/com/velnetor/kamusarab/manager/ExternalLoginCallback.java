/*
 * Parses the raw account JSON sent by the login and register presenters, as if it were a
 * validation response.
 */
package com.velnetor.kamusarab.manager;

import com.velnetor.kamusarab.account.MessageListener;

class ExternalLoginCallback implements MessageListener {
    final SessionManager session;

    ExternalLoginCallback(SessionManager s) {
        session = s;
    }

    @Override
    public void onMessage(String message) {
        session.parseAccount(message);
    }
}
