/*
 * Callback for a result, keyed by request code with a Bundle, and for switching the display mode.
 */
package com.velnetor.kamusarab.main.view;

import android.os.Bundle;

public interface ResultCallback {
    void onResult(int requestCode, Bundle data);
    void showMode(int mode);
}
