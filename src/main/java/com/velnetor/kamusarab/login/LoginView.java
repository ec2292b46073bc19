/*
 * Combines the login result callbacks with email and password error callbacks for one view.
 */
package com.velnetor.kamusarab.login;

import com.velnetor.kamusarab.common.callback.EmailInputView;
import com.velnetor.kamusarab.common.callback.PasswordInputView;

public interface LoginView extends LoginResultListener, EmailInputView, PasswordInputView {

}
