/*
 * Loads the list of subscription products from the server and verifies purchases. Outcomes go out
 * through two static listener lists: list listeners get the loaded products, and state listeners
 * get onStart when a verification succeeds or onFinish when it fails. The product fetch starts in
 * the constructor and runs again on each reconnect for as long as no list is held.
 */
package com.velnetor.kamusarab.manager;

import app.collection.DoublyLinkedList;
import app.collection.ItemCollection;
import app.crypto.AesCipher;
import app.network.ConnectivityActivity;
import app.network2.Request;

import com.velnetor.kamusarab.manager.callback.ActionCallback;
import com.velnetor.kamusarab.manager.callback.ListCallback;
import com.velnetor.kamusarab.manager.callback.ResponseCallback;
import com.velnetor.kamusarab.subscribe.BillingPresenter;
import com.velnetor.kamusarab.subscribe.contract.SubscriptionListener;
import com.velnetor.kamusarab.subscribe.model.Product;
import com.velnetor.kamusarab.common.AppUtils;

public class SubscriptionManager implements ConnectivityActivity.ConnectivityListener, SubscriptionListener {

    /**
     * Static, so ProductVerifyCallback and SubscriptionFetchCallback iterate them without holding
     * the instance's lists.
     */
    static DoublyLinkedList<ListCallback> subscriptionListeners = new DoublyLinkedList<>();
    /**
     * SessionManager's RefreshCallback registers here, so a verified purchase triggers session
     * revalidation.
     */
    static DoublyLinkedList<ActionCallback> subscriptionStateListeners = new DoublyLinkedList<>();
    /**
     * Null until a fetch succeeds, and reset to null on any fetch failure. onConnected uses it as
     * its refetch flag.
     */
    Product[] subscriptions;
    private final ResponseCallback verifyCallback = new ProductVerifyCallback(this);
    private final ResponseCallback fetchCallback = new SubscriptionFetchCallback(this);

    public SubscriptionManager() {
        // The fetch starts as soon as the object is built. A failed fetch is retried from
        // onConnected.
        RequestSender.getInstance().sendRequest(AppUtils.createProductsRequest(), fetchCallback);
        ((DoublyLinkedList) BillingPresenter.getSubscribeListeners()).add(this);
        ConnectivityActivity.addListener(this);
    }

    public static ItemCollection<ListCallback> getSubscriptionListeners() {
        return subscriptionListeners;
    }

    public static ItemCollection<ActionCallback> getStateListeners() {
        return subscriptionStateListeners;
    }

    final void notifyFailure() {
        for (ActionCallback callback : subscriptionStateListeners) {
            callback.onFinish();
        }
    }

    public void verifyPurchase(String data) {
        // Reads the session account, so verification needs the user logged in first.
        String authHeader = BaseApp.getSession().getAuthHeader();
        String encrypted = "";
        try {
            AesCipher cipher = AesCipher.getInstance();
            encrypted = cipher.encrypt(data);
        } catch (Exception e) {
        }

        // An encryption exception leaves the value empty. An empty result counts as failure, and
        // listeners get onFinish with no request sent.
        if (encrypted.isEmpty()) {
            notifyFailure();
            return;
        }

        String uri = "https://api.example/" + "apoi/subscription/iad/subscribe";
        Request request = new Request();
        request.setMethod("POST");
        request.setUrl(uri);
        request.putHeader("Authorization", authHeader);
        // Only the encrypted purchase data goes in the body, and the session token identifies the
        // user in the header.
        request.putBody("ProductId", encrypted);

        RequestSender.getInstance().sendRequest(request, verifyCallback);
    }

    @Override
    public void onConnected() {
        // A reconnect refetches only while no product list is held, that is, never loaded or
        // cleared after a failure.
        if (subscriptions == null) {
            RequestSender.getInstance().sendRequest(AppUtils.createProductsRequest(), fetchCallback);
        }
    }

    @Override
    public void onDisconnected() {

    }

    /**
     * May return null before the first successful fetch or after a failure.
     */
    public Product[] getSubscriptions() {
        return subscriptions;
    }
}
