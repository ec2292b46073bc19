/*
 * Declares no methods, so implementing it needs no extra code.
 */
package com.velnetor.kamusarab.searching.problem.search.core;

public interface SearchListener {

}
