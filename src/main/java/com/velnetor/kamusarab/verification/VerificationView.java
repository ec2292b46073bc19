/*
 * VerificationPresenter ends each reply in exactly one of the two outcome methods, and the reason
 * is never null.
 */
package com.velnetor.kamusarab.verification;

import com.velnetor.kamusarab.common.callback.EmailInputView;

/**
 * Screens that ask the server to mail a reset code: the email field state and the outcome.
 */
public interface VerificationView extends EmailInputView {

    void onResendSuccess();
    void onResendFailure(String reason);
}
