/*
 * The binding's constructor attaches this listener to the send-code button and unbind detaches it.
 * The debouncing base class filters taps and calls doClick, which only forwards the tap.
 */
package com.velnetor.kamusarab.verification;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced forwarder for the send-code button; the binding argument is not kept.
 */
class SendCodeClickListener extends DebouncingOnClickListener {
    final VerificationFragment fragment;

    SendCodeClickListener(VerificationFragment_ViewBinding binding, VerificationFragment target) {
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClickSendCode();
    }
}
