/*
 * One-method hook that hands an observer the current Activity instance.
 */
package com.velnetor.kamusarab.manager;

import android.app.Activity;

/**
 * Handed each MainActivity as it is created.
 */
public interface ActivityObserver {

    void setActivity(Activity activity);
}
