/*
 * Builds a new, mutable map holding the access-code type and token under their header names.
 * HashMap accepts null values, so null arguments are stored as they are.
 */
package com.obledor.android.addons.payments.customNetwork;

import java.util.HashMap;

public class MobileCredentailsUtils {

    private static final String CREDENTIAL_TYPE = "OBLEDOR-ACCESSCODETYPE";
    private static final String TOKEN_VALUE = "ITSAPP-TOKEN";

    public static HashMap<String, String> getExtraHeaders(String credentialType, String tokenValue) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put(CREDENTIAL_TYPE, credentialType);
        headers.put(TOKEN_VALUE, tokenValue);
        return headers;
    }
}
