/*
 * Takes the product-list response: it parses it into the manager's subscriptions array and passes
 * that array to every list listener. On failure it resets the array to null, so the next
 * connectivity event fetches the list again.
 */
package com.velnetor.kamusarab.manager;

import android.util.Log;

import com.velnetor.kamusarab.common.JsonUtils;
import com.velnetor.kamusarab.manager.callback.ListCallback;
import com.velnetor.kamusarab.manager.callback.ResponseCallback;

class SubscriptionFetchCallback implements ResponseCallback {
    final SubscriptionManager subscription;

    SubscriptionFetchCallback(SubscriptionManager s) {
        subscription = s;
    }

    @Override
    public void onSuccess(String result) {
        try {
            Log.i("FuDebug", "response  " + result);
            // The parsed array is stored before listeners run, so getSubscriptions returns it from
            // inside a listener.
            subscription.subscriptions = JsonUtils.parseSubscribeItems(result);
            for (ListCallback callback : SubscriptionManager.subscriptionListeners) {
                callback.onListLoaded(subscription.subscriptions);
            }
        } catch (Exception e) {
            // A parse error, or an exception thrown by a listener, ends up here and clears the
            // list that was just stored.
            subscription.subscriptions = null;
        }
    }

    @Override
    public void onError(String msg) {
        subscription.subscriptions = null;
    }
}
