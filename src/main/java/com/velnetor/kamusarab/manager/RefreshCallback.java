/*
 * Revalidates the session when a purchase is confirmed, so the new membership type is read from
 * the server. A failed verification changes nothing.
 */
package com.velnetor.kamusarab.manager;

import com.velnetor.kamusarab.manager.callback.ActionCallback;

class RefreshCallback implements ActionCallback {

    final SessionManager session;

    RefreshCallback(SessionManager s) {
        session = s;
    }

    @Override
    public void onStart() {
        // validateSession sends the stored token again. setAccount then recomputes premium from
        // the returned membership type.
        session.validateSession();
    }

    @Override
    public void onFinish() {

    }
}
