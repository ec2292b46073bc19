/*
 * Keeps the activity's currentPage in step with manual swipes, so the auto-slider resumes from the
 * page the user chose. Scroll events are ignored.
 */
package com.velnetor.kamusarab.subscribe;

import androidx.viewpager.widget.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    PageChangeListener(SubscribeActivity activity) {
        this.activity = activity;
    }

    final SubscribeActivity activity;

    @Override
    public void onPageSelected(int position) {
        activity.currentPage = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }
}
