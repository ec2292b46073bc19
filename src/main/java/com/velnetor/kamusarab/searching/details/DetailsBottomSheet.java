/*
 * Deprecated abstract base adding conjugation search callbacks to AppBottomSheet, with no members
 * of its own.
 */
package com.velnetor.kamusarab.searching.details;

import app.conjugation.ConjugationSearchView;
import com.velnetor.kamusarab.ui.AppBottomSheet;

@Deprecated
public abstract class DetailsBottomSheet extends AppBottomSheet implements ConjugationSearchView {
}
