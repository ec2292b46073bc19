/*
 * Holds the login state: loggedIn, premium and the parsed AuthToken, with the token persisted in
 * preferences. validateSession posts the stored token to the server, and LoginCallback routes the
 * reply to parseAccount or onLoginFailure. parseAccount either stores the account and notifies
 * listeners, or clears state. The constructor validates at once and wires callbacks into
 * connectivity, login, register, account and subscription events, which all feed back into
 * validateSession or parseAccount. LogoutHandler resets the package-private fields directly.
 */
package com.velnetor.kamusarab.manager;

import app.callback.Callback;
import app.collection.DoublyLinkedList;
import app.collection.ItemCollection;
import app.network.ConnectivityActivity;
import app.network2.Request;

import com.velnetor.kamusarab.account.AccountFragment;
import com.velnetor.kamusarab.account.AuthToken;
import com.velnetor.kamusarab.account.LogoutListener;
import com.velnetor.kamusarab.account.MessageListener;
import com.velnetor.kamusarab.account.RefreshListener;
import com.velnetor.kamusarab.common.JsonUtils;
import com.velnetor.kamusarab.login.LoginPresenterImpl;
import com.velnetor.kamusarab.login.LoginResultListener;
import com.velnetor.kamusarab.manager.callback.ActionCallback;
import com.velnetor.kamusarab.manager.callback.ResponseCallback;
import com.velnetor.kamusarab.register.RegisterPresenterImpl;

public class SessionManager {

    /**
     * Shared across instances. Notified of every login result, whether success or failure.
     */
    private static DoublyLinkedList<LoginResultListener> loginListeners = new DoublyLinkedList<>();

    /**
     * Notified only when a login yields a premium account.
     */
    private static DoublyLinkedList<Callback> loggedInListeners = new DoublyLinkedList<>();

    /**
     * Package-private so LogoutHandler and AdEligibilityCallback can read or reset it directly.
     */
    boolean loggedIn = false;
    boolean premium = false;
    /**
     * Null until a login or validation response parses with a token, and cleared again on failure
     * or logout. The getters that read it need it set.
     */
    AuthToken account;

    private ActionCallback refreshCallback = new RefreshCallback(this);
    private RefreshListener accountCallback = new ValidationCallback(this);
    private ConnectivityActivity.ConnectivityListener adEligibilityCallback = new AdEligibilityCallback(this);
    private ResponseCallback loginCallback = new LoginCallback(this);
    private MessageListener externalLoginCallback = new ExternalLoginCallback(this);
    private LogoutListener logoutCallback = new LogoutHandler(this);

    public SessionManager() {
        // Runs before the listeners are registered. The reply comes back later on the main thread,
        // so the registrations are in place by then.
        validateSession();
        ConnectivityActivity.addListener(adEligibilityCallback);
        ((DoublyLinkedList) LoginPresenterImpl.getAccountListeners()).add(externalLoginCallback);
        ((DoublyLinkedList) RegisterPresenterImpl.getAccountListeners()).add(externalLoginCallback);
        ((DoublyLinkedList) AccountFragment.getLogoutListeners()).add(logoutCallback);
        ((DoublyLinkedList) AccountFragment.getRefreshListeners()).add(accountCallback);
        ((DoublyLinkedList) SubscriptionManager.getStateListeners()).add(refreshCallback);
    }

    public static ItemCollection<LoginResultListener> getLoginListeners() {
        return loginListeners;
    }

    public static ItemCollection<Callback> getLoggedInListeners() {
        return loggedInListeners;
    }

    final void validateSession() {
        String accessToken = BaseApp.getPreferences().getString("access_token", "");
        // Without a stored token, no request is sent and the state stays as it is, logged out on a
        // fresh instance.
        if (accessToken.isEmpty()) {
            return;
        }

        String tokenType = BaseApp.getPreferences().getString("token_type", "");
        String uuid = BaseApp.getDeviceIdentity().getUuid();

        RequestSender sender = RequestSender.getInstance();

        // For example, token type "Bearer" and token "abc" give "Bearer abc". A missing type gives
        // " abc", with a leading space.
        String authHeader = String.format("%s %s", tokenType, accessToken);

        String saveAddr = "https://api.example/" + "apoi/loginvalidation";

        Request request = new Request();
        request.setMethod("POST");
        request.setUrl(saveAddr);
        request.putHeader("Authorization", authHeader);
        request.putBody("UUID", uuid);

        // The reply goes to LoginCallback: a body goes to parseAccount, and an error goes to
        // onLoginFailure.
        sender.sendRequest(request, loginCallback);
    }

    /**
     * Needs account set. It builds the same "type token" format as validateSession, but from the
     * parsed account, not from preferences.
     */
    public String getAuthHeader() {
        String accessToken = account.getAccessToken();
        return String.format("%s %s", account.getTokenType(), accessToken);
    }

    private void setAccount(AuthToken acc) {
        account = acc;

        // The token is persisted, so later validations, including those after a restart, can send
        // it again.
        BaseApp.getPreferences().putString("token_type", acc.getTokenType());
        BaseApp.getPreferences().putString("access_token", acc.getAccessToken());
        BaseApp.getPreferences().putString("username", acc.getUserName());

        loggedIn = true;
        // Only membership type 1 counts as premium. Any other value, 0 for example, leaves premium
        // false and skips the logged-in listeners.
        premium = acc.getMembershipType() == 1;

        if (premium) {
            for (Callback callback : loggedInListeners) {
                callback.call();
            }
        }

        for (LoginResultListener l : loginListeners) {
            l.onLoginResult(acc.getMessage());
        }
    }

    void parseAccount(String json) {
        try {
            // The field is assigned before the check, so setAccount gets this same object. A
            // failure path clears it again in onLoginFailure.
            account = JsonUtils.parseAccount(json);
            if (!account.getAccessToken().isEmpty()) {
                setAccount(account);
                return;
            }
        } catch (Exception e) {
        }

        onLoginFailure();
    }

    final void onLoginFailure() {
        // The stored token is not removed here, so after a failed validation isSessionExpired
        // reports true.
        loggedIn = false;
        premium = false;
        account = null;
        for (LoginResultListener l : loginListeners) {
            // Every listener gets the same fixed text, whatever caused the failure.
            l.onLoginFailure("Login Failure");
        }
    }

    /**
     * This getter and the two below need account to be non-null, which holds only after a
     * successful parse.
     */
    public String getDuration() {
        return account.getDuration();
    }

    public String getPeriods() {
        return account.getPeriods();
    }

    public String getUsername() {
        return account.getUserName();
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    /**
     * A token is stored, but the session is not logged in: its validation failed or is pending.
     */
    public boolean isSessionExpired() {
        return !loggedIn && !BaseApp.getPreferences().getString("access_token", "").isEmpty();
    }

    public boolean isPremium() {
        return premium;
    }
}
