/*
 * Resend button click handler set by the reset password binding; the debouncing base calls
 * doClick, which forwards to onClickResendVerification.
 */
package com.velnetor.kamusarab.resetPassword;

import android.view.View;

class ResendClickListener extends butterknife.internal.DebouncingOnClickListener {
    final ResetPasswordFragment fragment;

    ResendClickListener(ResetPasswordFragment_ViewBinding binding, ResetPasswordFragment target) {
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.onClickResendVerification();
    }
}
