/*
 * Connects DetailActivity's layout to its fields and buttons. The constructor fills the four
 * public text-view fields and gives each of the four buttons a debouncing listener that calls
 * back, with the description string naming the field or method if a required id is missing. unbind
 * clears the same fields and listeners and works only once.
 */
package com.velnetor.kamusarab.searching.details;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnetor.kamusarab.R;

public class DetailActivity_ViewBinding implements Unbinder {
    private DetailActivity target;
    private View reportButton;
    private View backButton;
    private View copyButton;
    private View shareButton;

    public DetailActivity_ViewBinding(final DetailActivity target, View source) {
        this.target = target;

        target.arabTop = Utils.findRequiredViewAsType(source, R.id.text_top, "field 'arabTop'", TextView.class);
        target.indoBottom = Utils.findRequiredViewAsType(source, R.id.text_bottom, "field 'indoBottom'", TextView.class);
        target.arabBottom = Utils.findRequiredViewAsType(source, R.id.arab_bottom, "field 'arabBottom'", TextView.class);
        target.indoTOp = Utils.findRequiredViewAsType(source, R.id.indo_top, "field 'indoTOp'", TextView.class);
        // Each button keeps its own reference so unbind can detach the listener later.
        backButton = Utils.findRequiredView(source, R.id.back_btn, "method 'onBackAction'");
        backButton.setOnClickListener(new BackButtonListener(this, target));
        reportButton = Utils.findRequiredView(source, R.id.report_btn, "method 'onReport'");
        reportButton.setOnClickListener(new ReportButtonListener(this, target));
        copyButton = Utils.findRequiredView(source, R.id.copy_btn, "method 'onCopy'");
        copyButton.setOnClickListener(new CopyButtonListener(this, target));
        shareButton = Utils.findRequiredView(source, R.id.share_btn, "method 'onShare'");
        shareButton.setOnClickListener(new ShareButtonListener(this, target));
    }

    @Override
    public void unbind() {
        DetailActivity target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so any later unbind call hits the check above.
        this.target = null;

        target.arabTop = null;
        target.indoBottom = null;
        target.arabBottom = null;
        target.indoTOp = null;

        // Detaching listeners drops the views' references to the listeners, which hold the
        // activity.
        backButton.setOnClickListener(null);
        backButton = null;
        reportButton.setOnClickListener(null);
        reportButton = null;
        copyButton.setOnClickListener(null);
        copyButton = null;
        shareButton.setOnClickListener(null);
        shareButton = null;
    }
}
