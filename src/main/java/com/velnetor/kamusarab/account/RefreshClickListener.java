/*
 * Forwards a click on the refresh view to AccountFragment.refresh(), which notifies every
 * RefreshListener and then shows the progress dialog.
 */
package com.velnetor.kamusarab.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RefreshClickListener extends DebouncingOnClickListener {
    final AccountFragment fragment;

    RefreshClickListener(AccountFragment_ViewBinding binding, AccountFragment target) {
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        this.fragment.refresh();
    }
}
