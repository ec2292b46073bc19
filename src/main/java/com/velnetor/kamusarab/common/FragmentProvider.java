package com.velnetor.kamusarab.common;

import b.l.a.h_2;

import java.util.Map;

public class FragmentProvider {

    /**
     * Built once when the class loads, so every call for an id returns the same instance.
     */
    private static Map<Integer, h_2> fragments = new FragmentRegistry();

    public static h_2 getFragment(Integer formId) {
        // An id not in the registry yields null.
        return fragments.get(formId);
    }

}
