package com.velnetor.kamusarab.manager.callback;

import com.velnetor.kamusarab.subscribe.model.Product;

/**
 * Manage list of subscription items
 */
public interface ListCallback {

    /**
     * Handle when list loaded successfully
     * @param products : List of subscription items
     */
    void onListLoaded(Product[] products);

}
