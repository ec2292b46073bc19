package com.velnetor.kamusarab.resetPassword;

import android.view.View;

/**
 * Forwards a resend button click to the fragment. The binding argument is not kept.
 */
class ResendClickListener extends butterknife.a.b_2 {
    final ResetPasswordFragment fragment;

    ResendClickListener(ResetPasswordFragment_ViewBinding binding, ResetPasswordFragment target) {
        this.fragment = target;
    }

    @Override
    public void a(View view) {
        fragment.onClickResendVerification();
    }
}
