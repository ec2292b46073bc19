package com.velnetor.kamusarab.manager.callback;

/**
 * Callback for the result of a request
 */
public interface ResponseCallback {

    /**
     * Handle when the request is success
     * @param response : Response of the request
     */
    void onSuccess(String response);

    /**
     * Handle when some errors occured
     * @param reason : Error message
     */
    void onError(String reason);

}
