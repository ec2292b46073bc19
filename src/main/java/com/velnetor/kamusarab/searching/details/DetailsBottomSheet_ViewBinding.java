/*
 * Binds a DetailsBottomSheet layout: the source view must contain the shimmer container and the
 * remove button, or the required-view lookup fails with the given description. The remove button
 * gets a DismissSheetListener, and only that view is kept.
 */
package com.velnetor.kamusarab.searching.details;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnetor.kamusarab.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class DetailsBottomSheet_ViewBinding implements Unbinder {
    private View removeButton;

    public DetailsBottomSheet_ViewBinding(DetailsBottomSheet target, View source) {
        ShimmerFrameLayout shimmerLayout = Utils.findRequiredViewAsType(source, R.id.shimmer_tasrif_container,
                "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
        removeButton = Utils.findRequiredView(source, R.id.remove_btn, "method 'dismisDialog'");
        removeButton.setOnClickListener(new DismissSheetListener(this));
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
