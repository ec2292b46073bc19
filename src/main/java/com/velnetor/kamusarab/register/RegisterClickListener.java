package com.velnetor.kamusarab.register;

import android.view.View;

/**
 * Forwards a register button click to the fragment. The binding argument is not kept.
 */
class RegisterClickListener extends butterknife.a.b_2 {
    final RegisterFragment fragment;

    RegisterClickListener(RegisterFragment_ViewBinding binding, RegisterFragment target) {
        this.fragment = target;
    }

    @Override
    public void a(View view) {
        fragment.onClickRegister();
    }
}
