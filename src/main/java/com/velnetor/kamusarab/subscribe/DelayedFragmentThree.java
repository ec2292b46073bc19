/*
 * Wraps one call, finishWithFragment(3) on the held activity, in a Runnable so it can be posted
 * and run later.
 */
package com.velnetor.kamusarab.subscribe;

/**
 * Posted after a purchase could not be saved; returns to MainActivity asking for fragment 3.
 */
class DelayedFragmentThree implements Runnable {
    DelayedFragmentThree(SubscribeActivity activity) {
        this.activity = activity;
    }

    final SubscribeActivity activity;

    @Override
    public void run() {
        activity.finishWithFragment(3);
    }
}
