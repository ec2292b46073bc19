package com.velnetor.kamusarab.manager.callback;

/**
 * Callback for the start and the end of an action
 */
public interface ActionCallback {

    /**
     * Handle when the action is started
     */
    void onStart();

    /**
     * Handle when the action is finished
     */
    void onFinish();

}
