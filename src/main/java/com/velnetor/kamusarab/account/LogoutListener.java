/*
 * Callback that AccountFragment.onLogout() runs for each registered listener.
 */
package com.velnetor.kamusarab.account;

public interface LogoutListener {
    void onLogout();
}
