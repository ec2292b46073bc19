/*
 * Marker interface with no methods; implementing it adds no behaviour.
 */
package com.velnetor.kamusarab.searching.presenter;

public interface SearchCompletionListener {
}
