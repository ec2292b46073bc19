/*
 * Debounced click listener on login_btn. Each accepted click runs LoginFragment.onClickLogin,
 * which reads both inputs and starts authentication.
 */
package com.velnetor.kamusarab.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginClickListener extends DebouncingOnClickListener {
    final LoginFragment fragment;

    LoginClickListener(LoginFragment_ViewBinding binding, LoginFragment target) {
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClickLogin();
    }
}
