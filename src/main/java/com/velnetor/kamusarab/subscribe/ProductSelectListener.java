/*
 * Callback from the product list when the user selects an item.
 */
package com.velnetor.kamusarab.subscribe;

import com.android.billingclient.api.SkuDetails;

public interface ProductSelectListener {
    void onProductSelected(SkuDetails selected);
}
