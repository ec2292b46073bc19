/*
 * Declares a public interface that has no methods.
 */
package com.velnetor.kamusarab.searching;

public interface SearchCallback
{
}
