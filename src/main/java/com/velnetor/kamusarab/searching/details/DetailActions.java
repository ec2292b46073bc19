/*
 * Bundles a detail page's text and host with its dismiss, copy, share and report click listeners.
 * The listeners are built in field initializers, before the constructor sets host and content, and
 * they read actions.host and actions.content only when clicked, so the values are already set by
 * then.
 */
package com.velnetor.kamusarab.searching.details;

import android.view.View;

import com.velnetor.kamusarab.searching.SearchCallback;

public class DetailActions {
    final String content;
    private final View.OnClickListener dismissListener = new PopBackStackListener(this);
    private final View.OnClickListener copyListener = new CopyActionListener(this);
    private final View.OnClickListener shareListener = new ShareActionListener(this);
    private final View.OnClickListener reportListener = new ReportActionListener(this);
    final SearchCallback host;

    public DetailActions(SearchCallback callback, String content) {
        this.host = callback;
        this.content = content;
    }

    public View.OnClickListener getDismissListener() {
        return dismissListener;
    }

    public View.OnClickListener getCopyListener() {
        return copyListener;
    }

    public View.OnClickListener getReportListener() {
        return reportListener;
    }

    public View.OnClickListener getShareListener() {
        return shareListener;
    }
}
