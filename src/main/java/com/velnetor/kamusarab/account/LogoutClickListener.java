/*
 * Forwards a click on the logout view to AccountFragment.onLogout(), which tells every
 * LogoutListener and then the activity callback.
 */
package com.velnetor.kamusarab.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LogoutClickListener extends DebouncingOnClickListener {
    final AccountFragment fragment;

    LogoutClickListener(AccountFragment_ViewBinding binding, AccountFragment target) {
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onLogout();
    }
}
