/*
 * Continues purchaseProduct once the pre-purchase sync request returns. Success launches the
 * billing flow for the chosen product and hides progress. An error shows a purchase error, which
 * in SubscribeActivity also dismisses the dialog.
 */
package com.velnetor.kamusarab.subscribe;

import com.android.billingclient.api.SkuDetails;
import com.velnetor.kamusarab.manager.callback.ResponseCallback;

class PurchaseSyncCallback implements ResponseCallback {

    PurchaseSyncCallback(BillingPresenter presenter, SkuDetails product) {
        this.presenter = presenter;
        this.product = product;
    }

    final BillingPresenter presenter;
    final SkuDetails product;

    @Override
    public void onSuccess(String response) {
       presenter.launchPurchaseFlow(product);
        presenter.view.hideProgress();
    }

    @Override
    public void onError(String response) {
        presenter.view.showPurchaseError();
    }

}
