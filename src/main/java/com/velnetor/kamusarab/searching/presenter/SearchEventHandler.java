/*
 * Marker type for the view a SearchPresenter holds; presenters cast it to SearchResultsPresenter.
 */
package com.velnetor.kamusarab.searching.presenter;

public interface SearchEventHandler {

}
