/*
 * Callbacks BillingPresenter and its helpers use to drive the screen: product list, progress
 * dialog and a message for each purchase outcome; SubscribeActivity implements them.
 */
package com.velnetor.kamusarab.subscribe;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public interface SubscribeView {
    void showProducts(List<SkuDetails> skuDetails);
    void showAcknowledgeError();
    void showPendingPurchase();
    void showLoginRequired();
    void showPurchaseSuccess();
    void showLoading();
    void showPurchasing();
    void hideProgress();
    void showPurchaseFailed();
    void showPurchaseError();
    void showSelectProductFirst();
    void showSaveFailed();
}
