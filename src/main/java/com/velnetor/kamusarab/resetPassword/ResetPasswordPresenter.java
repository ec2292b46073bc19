/*
 * Validates the new password and its confirmation, posts the reset request with the email,
 * passwords and code, and, acting as its own response callback, tells the view whether the reset
 * worked. The view must be a ResetPasswordFragment because results are delivered through casts to
 * that class.
 */
package com.velnetor.kamusarab.resetPassword;

import app.network2.Request;
import app.network.result.ApiResult;

import com.velnetor.kamusarab.common.JsonUtils;
import com.velnetor.kamusarab.common.callback.LoadingView;
import com.velnetor.kamusarab.common.callback.PasswordInputView;
import com.velnetor.kamusarab.manager.RequestSender;
import com.velnetor.kamusarab.manager.callback.ResponseCallback;
import com.velnetor.kamusarab.common.AppUtils;

public class ResetPasswordPresenter implements ResponseCallback {

    private ResetPasswordView view;

    /**
     * Constructor
     *
     * @param view : View manager
     */
    public ResetPasswordPresenter(ResetPasswordView view) {
        this.view = view;
    }

    /**
     * Perform submit reset password action
     */
    public void resetPassword(String email,
                              String password,
                              String confirm,
                              String code) {
        // && short-circuits: when the password fails validation the confirmation is not checked
        // and nothing is sent.
        if (AppUtils.validatePassword(password, view) && AppUtils.validateConfirmation(password, confirm, view)) {
            Request request = new Request();
            request.setUrl("https://api.example/" + "apoi/account/resetpassword");
            request.setMethod("POST");
            request.putBody("UserName", email);
            request.putBody("Password", password);
            request.putBody("ConfirmPassword", confirm);
            request.putBody("Code", code);
            RequestSender.getInstance().sendRequest(request, this);
        }
    }

    @Override
    public void onSuccess(String response) {
        boolean isSuccess;
        // A reply that fails to parse counts as a failure, so the user sees the same message as
        // for a rejected reset.
        try {
            ApiResult result = JsonUtils.parseResult(response);
            isSuccess = result.isSuccess();
        } catch (Exception e) {
            isSuccess = false;
        }
        if (isSuccess) {
            ((ResetPasswordFragment) view).onResetSuccess();
        } else {
            ((ResetPasswordFragment) view).showResetFailure();
        }
    }

    /**
     * The transport error reason is not shown; every error gets the fixed reset failure message.
     */
    @Override
    public void onError(String reason) {
        ((ResetPasswordFragment) view).showResetFailure();
    }

    public interface ResetPasswordView extends PasswordInputView, LoadingView {
    }

}
