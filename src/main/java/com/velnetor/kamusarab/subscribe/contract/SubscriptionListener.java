/*
 * Empty marker interface; it declares no methods for implementers to supply.
 */
package com.velnetor.kamusarab.subscribe.contract;

public interface SubscriptionListener {
}
