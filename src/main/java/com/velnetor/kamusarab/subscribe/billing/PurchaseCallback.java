/*
 * Receives one outcome per handled purchase: either the token or an error message.
 */
package com.velnetor.kamusarab.subscribe.billing;

public interface PurchaseCallback {
    void onSuccess(String purchaseToken);

    void onError(String errMsg);
}
