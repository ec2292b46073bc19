/*
 * Validates the three password strings and, if all pass, sends a POST through the shared
 * RequestSender. The request carries the session's authorization header and the passwords as body
 * fields. The reply reaches the inner ChangePasswordCallback, which parses it and calls the
 * fragment: onChangeSuccess on a successful result, showError with the server's reason otherwise.
 */
package com.velnetor.kamusarab.changePassword;

import app.network2.Request;
import app.network.result.ApiResult;

import com.velnetor.kamusarab.common.JsonUtils;
import com.velnetor.kamusarab.common.callback.LoadingView;
import com.velnetor.kamusarab.common.callback.PasswordInputView;
import com.velnetor.kamusarab.manager.BaseApp;
import com.velnetor.kamusarab.manager.RequestSender;
import com.velnetor.kamusarab.manager.callback.ResponseCallback;
import com.velnetor.kamusarab.common.AppUtils;

public class ChangePasswordPresenter {

    private ChangePasswordView view;

    public ChangePasswordPresenter(ChangePasswordView view) {
        this.view = view;
    }

    public void changePassword(String oldPass, String newPass, String conf){
        // && short-circuits: the new password is checked only if the old one passes, and the
        // confirmation only if both pass, so at most one failing check runs.
        boolean valid =
                AppUtils.validatePassword(oldPass, view) &&
                        AppUtils.validatePassword(newPass, view) &&
                        AppUtils.validateConfirmation(newPass, conf, view);

        if (!valid) return;

        String authorization = BaseApp.getSession().getAuthHeader();
        Request request = new Request();
        request.setUrl("https://api.example/" + "apoi/account/changepassword");
        request.setMethod("POST");
        request.putHeader("Authorization", authorization);
        request.putBody("OldPassword", oldPass);
        request.putBody("NewPassword", newPass);
        request.putBody("ConfirmPassword", conf);

        RequestSender.getInstance().sendRequest(request, new ChangePasswordCallback());
    }

    private class ChangePasswordCallback implements ResponseCallback {

        @Override
        public void onSuccess(String message) {
            try {
                // If parseResult returns null, the isSuccess call throws; the catch then calls
                // showError with an empty string, which shows the default failure text.
                ApiResult apiResult = JsonUtils.parseResult(message);
                ApiResult result = apiResult;
                if (result.isSuccess()){
                    ((ChangePasswordFragment) view).onChangeSuccess();
                } else {
                    ((ChangePasswordFragment) view).showError(apiResult.getReason());
                }
            } catch (Exception e) {
                ((ChangePasswordFragment) view).showError("");
            }
        }

        /**
         * Network failures also end in showError with an empty string, so the default failure text
         * is shown.
         */
        @Override
        public void onError(String message) {
            ((ChangePasswordFragment) view).showError("");
        }
    }

    public interface ChangePasswordView extends PasswordInputView, LoadingView {

    }

}
