/*
 * Debounced click listener on register_link. Each accepted click calls onClickRegisterLink, which
 * asks the host to show destination 3.
 */
package com.velnetor.kamusarab.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterClickListener extends DebouncingOnClickListener {
    final LoginFragment fragment;

    RegisterClickListener(LoginFragment_ViewBinding binding, LoginFragment target) {
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClickRegisterLink();
    }
}
