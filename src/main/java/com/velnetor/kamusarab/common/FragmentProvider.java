/*
 * Looks up screen fragments by form id in a static FragmentRegistry; an unregistered id returns
 * null.
 */
package com.velnetor.kamusarab.common;

import androidx.fragment.app.Fragment;

import java.util.Map;

public class FragmentProvider {

    private static Map<Integer, Fragment> fragments = new FragmentRegistry();

    public static Fragment getFragment(Integer formId) {
        return fragments.get(formId);
    }

}
