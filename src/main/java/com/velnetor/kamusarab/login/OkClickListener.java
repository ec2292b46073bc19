/*
 * Only dismisses the dialog on click, which lets LoginFragment's DismissListener carry out the
 * navigation.
 */
package com.velnetor.kamusarab.login;

import android.content.DialogInterface;

class OkClickListener implements DialogInterface.OnClickListener {

    OkClickListener(LoginFragment fragment) { }

    @Override
    public void onClick(DialogInterface d, int which) {
        d.dismiss();
    }
}
