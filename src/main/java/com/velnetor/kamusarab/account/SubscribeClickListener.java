/*
 * Forwards a click on the subscribe button to AccountFragment.onSubscribe(). That method uses the
 * fragment's activity to start SubscribeActivity for a result with request code 1.
 */
package com.velnetor.kamusarab.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * <p/>
 * Kelas SubscribeClickListener adalah listener klik tombol berlangganan pada AccountFragment
 */
class SubscribeClickListener extends DebouncingOnClickListener {
    final AccountFragment fragment;

    SubscribeClickListener(AccountFragment_ViewBinding binding, AccountFragment target) {
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onSubscribe();
    }
}
