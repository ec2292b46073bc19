/*
 * Routes both share calls to a ReportDialog, passing either an entry's toString or the raw text to
 * showReport. No app link is added.
 */
package com.velnetor.kamusarab.searching.share;

import app.report.ReportDialog;
import com.velnetor.kamusarab.searching.data.arabic.WordEntry;

public class DelegatingShareHandler implements ShareHandler {

    private ReportDialog sender;

    public DelegatingShareHandler(ReportDialog sender) {
        this.sender = sender;
    }

    @Override
    public void shareItem(WordEntry item) {
        sender.showReport(item.toString());
    }

    @Override
    public void shareText(String item) {
        sender.showReport(item);
    }

}
