package com.velnetor.kamusarab.about;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

/**
 *
 * AboutAppBarListener
 * berfungsi untuk menampilkan judul ciut hanya saat App Bar diciutkan sepenuhnya
 */
class AboutAppBarListener implements AppBarLayout.OnOffsetChangedListener {
    final AboutActivity activity;

    AboutAppBarListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset is zero or negative, hence Math.abs. The title shows only on exact
        // equality with appBarLayout.getTotalScrollRange(), and any partial scroll hides it. It reads
        // a bound field, so it must not run after unbind.
        int visibility = Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange() ?
                View.VISIBLE : View.GONE;
        activity.mCollapsTitle.setVisibility(visibility);
    }

}
