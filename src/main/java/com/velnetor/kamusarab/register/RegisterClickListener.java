/*
 * Register button click handler set by the view binding; the debouncing ButterKnife base calls
 * doClick, which forwards to onClickRegister.
 */
package com.velnetor.kamusarab.register;

import android.view.View;

class RegisterClickListener extends butterknife.internal.DebouncingOnClickListener {
    final RegisterFragment fragment;

    RegisterClickListener(RegisterFragment_ViewBinding binding, RegisterFragment target) {
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.onClickRegister();
    }
}
