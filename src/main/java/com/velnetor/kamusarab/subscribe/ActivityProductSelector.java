/*
 * Records the product the user picks in the list as the activity's selectedProduct, which the
 * subscribe button later purchases.
 */
package com.velnetor.kamusarab.subscribe;

import com.android.billingclient.api.SkuDetails;

class ActivityProductSelector implements ProductSelectListener {

    ActivityProductSelector(SubscribeActivity activity) {
        this.activity = activity;
    }

    final SubscribeActivity activity;

    @Override
    public void onProductSelected(SkuDetails selected) {
        activity.selectedProduct = selected;
    }
}
