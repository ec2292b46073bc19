/*
 * Subclass of the Material bottom sheet dialog fragment that adds no behavior of its own.
 */
package com.velnetor.kamusarab.ui;

public class AppBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
}
