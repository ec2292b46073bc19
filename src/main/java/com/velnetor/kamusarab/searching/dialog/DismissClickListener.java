/*
 * A click handler that only dismisses the AlertDialog given at construction; UpdateDialog uses it
 * for its decline button.
 */
package com.velnetor.kamusarab.searching.dialog;

import android.app.AlertDialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    private final AlertDialog dialog;

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }

    public DismissClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }
}
