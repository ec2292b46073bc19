/*
 * Posted with a delay after purchase success; it closes the screen and returns fragment 1 to the
 * caller.
 */
package com.velnetor.kamusarab.subscribe;

class DelayedFragmentOne implements Runnable {
    DelayedFragmentOne(SubscribeActivity activity) {
        this.activity = activity;
    }

    final SubscribeActivity activity;
    @Override
    public void run() {
        activity.finishWithFragment(1);
    }
}
