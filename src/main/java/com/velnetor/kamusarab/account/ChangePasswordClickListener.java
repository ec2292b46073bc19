/*
 * Turns a click on the change-password view into a call to AccountFragment.onChangePassword().
 * DebouncingOnClickListener drops a click that comes too soon after the previous one.
 */
package com.velnetor.kamusarab.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangePasswordClickListener extends DebouncingOnClickListener {
    final AccountFragment fragment;

    ChangePasswordClickListener(AccountFragment_ViewBinding binding, AccountFragment target) {
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onChangePassword();
    }
}
