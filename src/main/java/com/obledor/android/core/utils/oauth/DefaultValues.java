/*
 * Holds constant defaults for the OAuth sign-in, and its private constructor keeps it from being
 * instantiated.
 */
package com.obledor.android.core.utils.oauth;

import java.util.Arrays;
import java.util.List;

/**
 * The sign-in values used when the configuration gives none.
 */
public final class DefaultValues {

    /**
     * Arrays.asList gives a fixed-size list: add or remove throws UnsupportedOperationException,
     * and set would change the list for every user of this shared constant.
     */
    public static final List<String> DEFAULT_SCOPE_LIST = Arrays.asList("openid", "profile", "offline_access");

    private DefaultValues() {
    }
}
