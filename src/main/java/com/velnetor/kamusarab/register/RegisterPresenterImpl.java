/*
 * Validates registration input, sends the register request, and keeps the credentials and device
 * id so that RegisterResponseCallback can log in with them once registration succeeds. Replies go
 * to two callback objects that read this presenter's package-private fields and report to the
 * view, cast to RegisterFragment. A static listener list, shared by all instances, receives the
 * login response.
 */
package com.velnetor.kamusarab.register;

import android.content.Context;

import app.collection.DoublyLinkedList;
import app.collection.ItemCollection;
import app.network2.Request;

import com.velnetor.kamusarab.account.MessageListener;
import com.velnetor.kamusarab.manager.BaseApp;
import com.velnetor.kamusarab.manager.RequestSender;
import com.velnetor.kamusarab.manager.callback.ResponseCallback;
import com.velnetor.kamusarab.common.AppUtils;

public class RegisterPresenterImpl implements RegisterPresenter {

    String email;
    String password;
    String uuid;

    RegisterView view;
    Context context;

    private ResponseCallback registerCallback;
    ResponseCallback loginCallback;

    /**
     * Static, so listeners added through getAccountListeners are seen by every presenter instance
     * and outlive any one screen.
     */
    static DoublyLinkedList<MessageListener> accountListeners = new DoublyLinkedList<>();

    /**
     * Constructor
     *
     * @param view : View manager
     */
    public RegisterPresenterImpl(RegisterView view, Context context) {
        this.registerCallback = new RegisterResponseCallback(this);
        this.loginCallback = new LoginResponseCallback(this);
        this.view = view;
        this.context = context;
    }

    /**
     * Perform register action, regarding input data
     * @param email : Email user inputed
     * @param password : Password user inputed
     * @param confirm : Confirm password user inputed
     */
    public void register(String email, String password, String confirm) {
        boolean eMatch = AppUtils.validateEmail(email, view);
        boolean pMatch = AppUtils.validatePassword(password, view);
        boolean cMatch = AppUtils.validateConfirmation(password, confirm, view);
        // The non-short-circuit & makes all three validators run, so each gets the view and its
        // chance to report even when an earlier check fails; for example, a bad email does not
        // stop the confirmation check.
        boolean isSuccess = eMatch & pMatch & cMatch;
        if (!isSuccess) {
            return;
        }

        ((RegisterFragment) view).showLoading();
        // Stored before sending because the register callback reads these fields to build the
        // follow-up login request.
        this.email = email;
        this.password = password;
        uuid = BaseApp.getDeviceIdentity().getEncryptedUuid();
        String deviceId = uuid;
        Request request = new Request();
        request.setUrl("https://api.example/" + "apoi/account/register");
        request.setMethod("POST");
        request.putBody("UserName", email);
        request.putBody("Password", password);
        request.putBody("ConfirmPassword", confirm);
        request.putBody("UUID", deviceId);
        RequestSender.getInstance().sendRequest(request, registerCallback);
    }

    public static ItemCollection<MessageListener> getAccountListeners() {
        return accountListeners;
    }

}
