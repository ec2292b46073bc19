package com.velnetor.kamusarab.subscribe;

import androidx.core.app.c_2;

import com.velnetor.kamusarab.subscribe.billing.PurchaseCallback;

/**
 * Result of acknowledging or consuming a purchase; success passes the message on as the token to
 * notifyPurchased.
 */
class AcknowledgeListener implements PurchaseCallback {
    final BillingPresenter presenter;

    AcknowledgeListener(BillingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String message) {
        c_2.b("acknowladgement succeess " + message, presenter.activity);
        presenter.notifyPurchased(message);
    }

    @Override
    public void onError(String message) {
        c_2.b(message, presenter.activity);
        presenter.view.showAcknowledgeError();
    }
}
