/*
 * An empty interface with no members, usable only as a type tag.
 */
package com.velnetor.kamusarab.searching.tabs.base;

public interface SearchTabsProvider {
}
