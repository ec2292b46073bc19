package com.velnetor.kamusarab.about;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 *
 * Berfungsi untuk memberikan Listener klik Back Button pada library butterknife
 */
class BackButtonListener extends DebouncingOnClickListener {
  final AboutActivity activity;

    BackButtonListener(AboutActivity_ViewBinding viewBinding, AboutActivity activity) {
        this.activity = activity;
    }

    /**
     * The debouncing base class drops rapid repeat taps, so one burst of taps goes back only once.
     */
    @Override
    public void doClick(View view) {
        activity.clickBackButton();
    }


}
