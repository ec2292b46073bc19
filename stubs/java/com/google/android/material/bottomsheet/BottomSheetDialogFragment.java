// Stand-in for Material BottomSheetDialogFragment: a dialog fragment whose dialog sits at the
// bottom of the screen.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.Gravity;

public class BottomSheetDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Only bottom gravity here; Material's sheet also drags.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        return dialog;
    }
}
