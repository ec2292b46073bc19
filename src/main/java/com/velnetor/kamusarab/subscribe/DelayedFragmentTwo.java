/*
 * Posted with a delay when login is required; it closes the screen and returns fragment 2.
 */
package com.velnetor.kamusarab.subscribe;

class DelayedFragmentTwo implements Runnable {
    DelayedFragmentTwo(SubscribeActivity activity) {
        this.activity = activity;
    }

    final SubscribeActivity activity;

    @Override
    public void run() {
        activity.finishWithFragment(2);
    }
}
