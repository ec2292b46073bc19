/*
 * Lets callers show or clear an error on an email input.
 */
package com.velnetor.kamusarab.common.callback;

public interface EmailInputView {

    void clearEmailError();
    void showEmailError();
}
