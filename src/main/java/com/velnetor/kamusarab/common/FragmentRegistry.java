/*
 * HashMap filled at construction with one fragment instance per form id: 0 to 6 for the app
 * screens and 100 for a test screen.
 */
package com.velnetor.kamusarab.common;

import androidx.fragment.app.Fragment;

import com.velnetor.kamusarab.account.AccountFragment;
import com.velnetor.kamusarab.changePassword.ChangePasswordFragment;
import com.velnetor.kamusarab.login.LoginFragment;
import com.velnetor.kamusarab.register.RegisterFragment;
import com.velnetor.kamusarab.resetPassword.ResetPasswordFragment;
import com.velnetor.kamusarab.searching.SearchFragment;
import com.velnetor.kamusarab.test.ServerFragment;
import com.velnetor.kamusarab.verification.VerificationFragment;

import java.util.HashMap;

final class FragmentRegistry extends HashMap<Integer, Fragment> {

    FragmentRegistry(){
        // Every fragment is created up front, and each lookup of an id returns that same instance.
        put(0, new SearchFragment());
        put(1, new AccountFragment());
        put(2, new LoginFragment());
        put(3, new RegisterFragment());
        put(4, new VerificationFragment());
        put(5, new ResetPasswordFragment());
        put(6, new ChangePasswordFragment());

        //test
        put(100, new ServerFragment());
    }
}
