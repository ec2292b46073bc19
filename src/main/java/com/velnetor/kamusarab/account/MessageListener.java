/*
 * Callback that hands a single message string to its implementer.
 */
package com.velnetor.kamusarab.account;

public interface MessageListener {
    void onMessage(String message);
}
