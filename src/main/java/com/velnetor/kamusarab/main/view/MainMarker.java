/*
 * Empty marker interface with no members; AdManager implements it.
 */
package com.velnetor.kamusarab.main.view;

public interface MainMarker {

}
