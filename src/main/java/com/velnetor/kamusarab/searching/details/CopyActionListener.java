/*
 * Copy handler for DetailFragment: it copies the page's content text through a ClipboardSharer
 * built on the host's activity, so the host must be a TabLayoutPageFragment.
 */
package com.velnetor.kamusarab.searching.details;

import android.view.View;

import com.velnetor.kamusarab.searching.share.ClipboardSharer;
import com.velnetor.kamusarab.searching.tabs.TabLayoutPageFragment;

class CopyActionListener implements View.OnClickListener {
    final DetailActions actions;

    CopyActionListener(DetailActions actions) {
        this.actions = actions;
    }

    @Override
    public void onClick(View view) {
        new ClipboardSharer(((TabLayoutPageFragment) this.actions.host).requireHostActivity()).shareText(this.actions.content);
    }
}
