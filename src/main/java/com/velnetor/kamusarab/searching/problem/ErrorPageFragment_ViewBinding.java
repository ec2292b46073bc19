/*
 * Connects the fragment's two public view fields to views found by id in a given layout, and
 * clears them again on unbind.
 */
package com.velnetor.kamusarab.searching.problem;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnetor.kamusarab.R;

public class ErrorPageFragment_ViewBinding implements Unbinder {
    private ErrorPageFragment target;

    /**
     * Fails if either id is missing from the source view or points to a view of another type, so
     * the layout must hold message_txt as a TextView and report_btn as a Button.
     */
    public ErrorPageFragment_ViewBinding(ErrorPageFragment target, View source) {
        this.target = target;

        target.message_text = Utils.findRequiredViewAsType(source, R.id.message_txt, "field 'message_text'", TextView.class);
        target.report_btn = Utils.findRequiredViewAsType(source, R.id.report_btn, "field 'report_btn'", Button.class);
    }

    @Override
    public void unbind() {
        ErrorPageFragment target = this.target;
        // A second unbind is refused because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.message_text = null;
        target.report_btn = null;
    }
}
