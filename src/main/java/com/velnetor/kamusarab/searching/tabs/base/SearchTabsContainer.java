/*
 * Declares no members of its own and only inherits SearchCallback's contract.
 */
package com.velnetor.kamusarab.searching.tabs.base;

import com.velnetor.kamusarab.searching.SearchCallback;

public interface SearchTabsContainer extends SearchCallback {
}
