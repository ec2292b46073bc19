/*
 * Builds a forgot-password POST with the email under "UserName" and passes itself to RequestSender
 * as the callback. Whatever comes back, onSuccess or onError turns it into exactly one call on the
 * view. The outcome is a success only when the parsed result says so; otherwise it is a failure
 * with a non-null reason.
 */
package com.velnetor.kamusarab.verification;

import app.network2.Request;
import app.network.result.ApiResult;

import com.velnetor.kamusarab.common.JsonUtils;
import com.velnetor.kamusarab.manager.RequestSender;
import com.velnetor.kamusarab.manager.callback.ResponseCallback;

/**
 * Asks the server to mail a reset code to an account's email. It is also the callback for that
 * request.
 */
public class VerificationPresenter implements ResponseCallback {

    private VerificationView view;

    public VerificationPresenter(VerificationView view) {
        this.view = view;
    }

    public void resendCode(String email) {
        Request request = new Request();
        request.setUrl("https://api.example/" + "apoi/account/forgotpassword");
        request.setMethod("POST");
        request.putBody("UserName", email);
        // Passing this makes the reply arrive in onSuccess or onError below.
        RequestSender.getInstance().sendRequest(request, this);
    }

    @Override
    public void onSuccess(String response) {
        ApiResult result = JsonUtils.parseResult(response);
        // A body that parses to null counts as a failure, the same as a false isSuccess.
        if (result != null && result.isSuccess()) {
            view.onResendSuccess();
        } else {
            // An empty reason lets the view show its own failure text.
            String reason = result == null || result.getReason() == null ? "" : result.getReason();
            view.onResendFailure(reason);
        }
    }

    @Override
    public void onError(String error) {
        String message;
        // An error body that can't be read gives an empty reason.
        try {
            message = JsonUtils.parseResponse(error).getMessage();
        } catch (Exception e) {
            message = null;
        }
        view.onResendFailure(message == null ? "" : message);
    }
}
