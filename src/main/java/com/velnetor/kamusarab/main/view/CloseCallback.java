/*
 * One-method callback for a close event; MainView extends it.
 */
package com.velnetor.kamusarab.main.view;

public interface CloseCallback {
    void onClose();
}
