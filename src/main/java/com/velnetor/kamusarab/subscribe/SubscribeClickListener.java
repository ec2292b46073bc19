/*
 * Forwards subscribe button clicks to the activity; DebouncingOnClickListener ignores clicks that
 * follow too quickly after one it has already handled.
 */
package com.velnetor.kamusarab.subscribe;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubscribeClickListener extends DebouncingOnClickListener {
    SubscribeClickListener(SubscribeActivity_ViewBinding viewBinding, SubscribeActivity target) {
        this.activity = target;
    }

    final SubscribeActivity activity;

    @Override
    public void doClick(View view) {
        activity.onClickSubscribe();
    }
}
