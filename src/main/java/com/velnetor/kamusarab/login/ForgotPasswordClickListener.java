/*
 * Debounced click listener that LoginFragment_ViewBinding attaches to forgot_pass_link. Each
 * accepted click calls onClickForgotPassword, which requests destination 4.
 */
package com.velnetor.kamusarab.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgotPasswordClickListener extends DebouncingOnClickListener {
    final LoginFragment fragment;

    ForgotPasswordClickListener(LoginFragment_ViewBinding binding, LoginFragment target) {
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClickForgotPassword();
    }
}
