/*
 * Callback that receives a query string through its single method.
 */
package com.velnetor.kamusarab.searching.presenter;

public interface QueryListener{

    void onQuery(String query);

}
