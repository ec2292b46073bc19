/*
 * Combines the email, password and loading contracts the register presenter and validators call.
 */
package com.velnetor.kamusarab.register;

import com.velnetor.kamusarab.common.callback.EmailInputView;
import com.velnetor.kamusarab.common.callback.LoadingView;
import com.velnetor.kamusarab.common.callback.PasswordInputView;

public interface RegisterView extends EmailInputView, PasswordInputView, LoadingView {
}
