/*
 * Share handler for DetailFragment: it shares the page content with a screenshot of the root of
 * the clicked button's view tree, taken through the host's activity.
 */
package com.velnetor.kamusarab.searching.details;

import android.view.View;

import com.velnetor.kamusarab.searching.share.ScreenshotSharer;
import com.velnetor.kamusarab.searching.tabs.TabLayoutPageFragment;

class ShareActionListener implements View.OnClickListener {
    final DetailActions actions;

    ShareActionListener(DetailActions actions) {
        this.actions = actions;
    }

    @Override
    public void onClick(View view) {
        new ScreenshotSharer(((TabLayoutPageFragment) this.actions.host).requireHostActivity(), view.getRootView()).shareText(this.actions.content);
    }
}
