/*
 * Report handler for DetailFragment: each click builds a new ReportDialog on the host's activity
 * and passes the page content to it through a DelegatingShareHandler.
 */
package com.velnetor.kamusarab.searching.details;

import android.view.View;

import app.report.ReportDialog;

import com.velnetor.kamusarab.searching.share.DelegatingShareHandler;
import com.velnetor.kamusarab.searching.tabs.TabLayoutPageFragment;

class ReportActionListener implements View.OnClickListener {
    final DetailActions actions;

    ReportActionListener(DetailActions actions) {
        this.actions = actions;
    }

    @Override
    public void onClick(View view) {
        new DelegatingShareHandler(new ReportDialog(((TabLayoutPageFragment) this.actions.host).requireHostActivity())).shareText(this.actions.content);
    }
}
