/*
 * Routes the result of a purchase acknowledgement back to the presenter. Success toasts the
 * message and hands it to notifyPurchased. Failure toasts the error and asks the view to show its
 * acknowledge error.
 */
package com.velnetor.kamusarab.subscribe;

import com.velnetor.kamusarab.common.AppUtils;

import com.velnetor.kamusarab.subscribe.billing.PurchaseCallback;

class AcknowledgeListener implements PurchaseCallback {
    final BillingPresenter presenter;

    AcknowledgeListener(BillingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String message) {
        AppUtils.showToast("acknowladgement succeess " + message, presenter.activity);
        presenter.notifyPurchased(message);
    }

    @Override
    public void onError(String message) {
        AppUtils.showToast(message, presenter.activity);
        presenter.view.showAcknowledgeError();
    }
}
