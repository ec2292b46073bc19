/*
 * Debouncing click listener that DetailsBottomSheet_ViewBinding attaches to the sheet's remove
 * button; it ignores the binding passed in.
 */
package com.velnetor.kamusarab.searching.details;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DismissSheetListener extends DebouncingOnClickListener {

    DismissSheetListener(DetailsBottomSheet_ViewBinding binding) {
    }

    @Override
    public void doClick(View view) {
        throw null;
    }
}
