/*
 * Takes the server's reply to a purchase verification. On a success result it fires onStart on
 * every subscription state listener. Any other outcome fires onFinish on all of them through
 * notifyFailure.
 */
package com.velnetor.kamusarab.manager;

import com.velnetor.kamusarab.common.JsonUtils;
import com.velnetor.kamusarab.manager.callback.ActionCallback;
import com.velnetor.kamusarab.manager.callback.ResponseCallback;

class ProductVerifyCallback implements ResponseCallback {

    final SubscriptionManager subscription;

    ProductVerifyCallback(SubscriptionManager s) {
        subscription = s;
    }

    @Override
    public void onSuccess(String result) {
        try {
            // A body that parses with isSuccess true counts as verified, and each onStart goes to
            // SessionManager's RefreshCallback, among others.
            if (JsonUtils.parseResult(result).isSuccess()) {
                for (ActionCallback callback : SubscriptionManager.subscriptionStateListeners) {
                    callback.onStart();
                }
            } else {
                subscription.notifyFailure();
            }
        } catch (Exception e) {
            // A body that cannot be parsed counts as a failed verification, the same as a negative
            // result or a network error.
            subscription.notifyFailure();
        }
    }

    @Override
    public void onError(String msg) {
        subscription.notifyFailure();
    }
}
