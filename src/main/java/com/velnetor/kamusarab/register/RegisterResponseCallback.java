/*
 * Handles the register request's reply: a parsed successful result triggers a login request with
 * the stored email, password and device id, routed to the presenter's login callback, while a
 * rejected result, an unparsable reply or a transport error is shown on the register screen.
 */
package com.velnetor.kamusarab.register;

import app.network2.Request;
import app.network.result.ApiResult;

import com.velnetor.kamusarab.R;
import com.velnetor.kamusarab.common.JsonUtils;
import com.velnetor.kamusarab.manager.RequestSender;
import com.velnetor.kamusarab.manager.callback.ResponseCallback;
import com.velnetor.kamusarab.common.AppUtils;

class RegisterResponseCallback implements ResponseCallback {

    final RegisterPresenterImpl presenter;

    RegisterResponseCallback(RegisterPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String response) {
        // Any exception, such as a reply that is not valid JSON, falls through to the fixed
        // failure message.
        try {
            ApiResult result = JsonUtils.parseResult(response);
            if (result.isSuccess()) {
                // Registered: log in with the same credentials
                Request request = AppUtils.createLoginRequest(presenter.email, presenter.password, presenter.uuid);
                RequestSender.getInstance().sendRequest(request, presenter.loginCallback);
            } else {
                ((RegisterFragment) presenter.view).showError(result.getReason());
            }
        } catch (Exception e) {
            ((RegisterFragment) presenter.view).showError("Register Failure, Please try again!");
        }
    }

    @Override
    public void onError(String reason) {
        String reasonStr;
        try {
            // The error text is tried as JSON for a server message; if parsing throws, the network
            // problem string is shown instead.
            reasonStr = JsonUtils.parseResponse(reason).getMessage();
        } catch (Exception e) {
            reasonStr = presenter.context.getString(R.string.network_problem);
        }
        ((RegisterFragment) presenter.view).showError(reasonStr);
    }

}
