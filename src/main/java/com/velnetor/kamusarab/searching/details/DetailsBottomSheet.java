package com.velnetor.kamusarab.searching.details;

import app.kamus.core.conjugation.SearchView;
import com.velnetor.kamusarab.ui.AppBottomSheet;

/**
 * Deprecated and declares no members; all its behaviour comes from AppBottomSheet.
 */
@Deprecated
public class DetailsBottomSheet extends AppBottomSheet implements SearchView {
}
