/*
 * Callback that empties MainActivity's banner container. MainActivity adds it to the logged-in and
 * purchase listener lists.
 */
package com.velnetor.kamusarab.main;

import app.callback.Callback;

class BannerClearListener implements Callback {
    final MainActivity activity;

    BannerClearListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call() {

        this.activity.banner_container.removeAllViews();
    }
}
