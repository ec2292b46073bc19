/*
 * Validates the login input, sends the login request and routes its outcome. A success response
 * goes unchanged to every listener in the static accountListeners list, and an error is parsed
 * into a message for the view. The view must be a LoginFragment, because authenticate casts it to
 * show the loading state.
 */
package com.velnetor.kamusarab.login;

import android.content.Context;

import com.velnetor.kamusarab.common.AppUtils;

import app.collection.DoublyLinkedList;
import app.collection.ItemCollection;

import com.velnetor.kamusarab.R;
import com.velnetor.kamusarab.account.MessageListener;
import com.velnetor.kamusarab.common.JsonUtils;
import com.velnetor.kamusarab.manager.BaseApp;
import com.velnetor.kamusarab.manager.RequestSender;
import com.velnetor.kamusarab.manager.callback.ResponseCallback;

public class LoginPresenterImpl implements LoginPresenter, ResponseCallback {

    /**
     * Static, so it is shared by every presenter instance. Listeners added through
     * getAccountListeners receive each successful response from any presenter.
     */
    private static DoublyLinkedList<MessageListener> accountListeners = new DoublyLinkedList<>();

    private Context context;
    private LoginView view;

    public LoginPresenterImpl(LoginView view, Context context) {

        this.view = view;
        this.context = context;
    }

    public static ItemCollection<MessageListener> getAccountListeners() {
        return accountListeners;
    }

    public void authenticate(String email, String password) {

        // The non-short-circuit & runs both validators, so the password is checked even when the
        // email fails. If either check fails, no request is sent.
        if (!(AppUtils.validateEmail(email, view) & AppUtils.validatePassword(password, view))) return;

        ((LoginFragment) view).showLoading();

        String identity = BaseApp.getDeviceIdentity().getEncryptedUuid();
        app.network2.Request request = AppUtils.createLoginRequest(email, password, identity);
        RequestSender.getInstance().sendRequest(request, this);
    }

    @Override
    public void onSuccess(String response) {

        for (MessageListener listener : accountListeners) {
            listener.onMessage(response);
        }
    }

    @Override
    public void onError(String error) {

        String message;
        try {
            // If the error body cannot be parsed, the generic network_problem string is used
            // instead.
            message = JsonUtils.parseResponse(error).getMessage();
        } catch (Exception e) {
            message = context.getString(R.string.network_problem);
        }
        view.onLoginFailure(message);
    }
}
