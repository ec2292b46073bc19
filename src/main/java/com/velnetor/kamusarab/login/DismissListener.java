/*
 * Dismissing the login-result dialog, by its button or any other way, asks LoginFragment to
 * navigate to destination 1.
 */
package com.velnetor.kamusarab.login;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnDismissListener {
    final LoginFragment fragment;

    DismissListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        this.fragment.navigateTo(1);
    }
}
