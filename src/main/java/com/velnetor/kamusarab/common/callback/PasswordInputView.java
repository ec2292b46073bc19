/*
 * Lets callers show or clear an error on a password input.
 */
package com.velnetor.kamusarab.common.callback;

public interface PasswordInputView {

    void showPasswordError();
    void clearPasswordError();
}
