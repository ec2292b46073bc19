/*
 * Marker interface with no methods; the handlers cast it to BillingPresenter.
 */
package com.velnetor.kamusarab.subscribe.contract;

public interface BillingHost {
}
