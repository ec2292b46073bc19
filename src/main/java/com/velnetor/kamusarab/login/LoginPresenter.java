/*
 * Declares no methods. LoginFragment casts it to LoginPresenterImpl to call authenticate.
 */
package com.velnetor.kamusarab.login;

public interface LoginPresenter {

}
