/*
 * Interface with no methods; callers cast to RegisterPresenterImpl to call register.
 */
package com.velnetor.kamusarab.register;

public interface RegisterPresenter {

}
