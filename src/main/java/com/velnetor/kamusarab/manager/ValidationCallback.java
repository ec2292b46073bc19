/*
 * Revalidates the stored session token each time the account screen asks for a refresh.
 */
package com.velnetor.kamusarab.manager;

import com.velnetor.kamusarab.account.RefreshListener;

class ValidationCallback implements RefreshListener {
    final SessionManager session;

    ValidationCallback(SessionManager s) {
        session = s;
    }

    @Override
    public void onRefresh() {
        session.validateSession();
    }
}
