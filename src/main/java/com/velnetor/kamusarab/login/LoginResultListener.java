/*
 * Receives the outcome of a login attempt as a message string.
 */
package com.velnetor.kamusarab.login;

public interface LoginResultListener {

    void onLoginResult(String message);
    void onLoginFailure(String message);
}
