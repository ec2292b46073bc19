/*
 * Declares no methods; callers cast to BillingPresenter to use it.
 */
package com.velnetor.kamusarab.subscribe;

public interface SubscribePresenter {
}
