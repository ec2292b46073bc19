/*
 * Base for search handlers: a subclass receives a Context and a SearchListener and implements
 * search(query).
 */
package com.velnetor.kamusarab.searching.problem.search.core;

import android.content.Context;

public abstract class SearchHandler {

  protected SearchListener listener;
  protected Context context;

  public SearchHandler(Context context, SearchListener listener) {
    this.context = context;
    this.listener = listener;
  }

  public abstract void search(String query);
}
