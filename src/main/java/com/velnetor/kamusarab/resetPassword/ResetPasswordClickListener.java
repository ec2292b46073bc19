/*
 * Reset button click handler set by the reset password binding; the debouncing base calls doClick,
 * which forwards to onClickResetPassword.
 */
package com.velnetor.kamusarab.resetPassword;

import android.view.View;

class ResetPasswordClickListener extends butterknife.internal.DebouncingOnClickListener {
    final ResetPasswordFragment fragment;

    ResetPasswordClickListener(ResetPasswordFragment_ViewBinding binding, ResetPasswordFragment target) {
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.onClickResetPassword();
    }
}
