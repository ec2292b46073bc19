package com.velnetor.kamusarab.manager;

import app.network2.Request;

import com.velnetor.kamusarab.account.LogoutListener;

class LogoutHandler implements LogoutListener {
    final SessionManager session;

    LogoutHandler(SessionManager s) {
        session = s;
    }

    @Override
    public void onLogout() {

        // Read before the account is cleared below. A failed validation has already cleared the
        // account, and then the stored token, which it was read from, is sent.
        String authHeader = session.account != null ? session.getAuthHeader() : String.format("%s %s",
                BaseApp.getPreferences().getString("token_type", ""), BaseApp.getPreferences().getString("access_token", ""));
        String uuid = BaseApp.getDeviceIdentity().getUuid();

        RequestSender sender = RequestSender.getInstance();

        String saveAddr = "https://api.example/" + "apoi/account/logout";

        Request request = new Request();
        request.setMethod("POST");
        request.setUrl(saveAddr);
        request.putHeader("Authorization", authHeader);
        request.putBody("UUID", uuid);

        sender.sendRequest(request, new LogoutCallback(session));

        // Cleared at once rather than in the callback, so the local logout holds even if the
        // request fails.
        session.loggedIn = false;
        session.premium = false;
        session.account = null;

        // token_type stays stored; without access_token, validation is skipped.
        BaseApp.getPreferences().remove("access_token");
        BaseApp.getPreferences().remove("username");

    }
}
