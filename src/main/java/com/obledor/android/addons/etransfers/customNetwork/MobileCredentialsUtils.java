/*
 * Returns a fresh HashMap that maps two fixed header keys to the given credential type and token.
 * HashMap accepts nulls, so null arguments are stored as given.
 */
package com.obledor.android.addons.etransfers.customNetwork;

import java.util.HashMap;

public class MobileCredentialsUtils {

    private final static String CREDENTIAL_TYPE = "OBLEDOR-ACCESSCODETYPE";
    private final static String TOKEN_VALUE = "ITSAPP-TOKEN";

    public static HashMap<String, String> getExtraHeaders(String credentialType, String token) {

        HashMap<String, String> headers = new HashMap<>();

        headers.put(CREDENTIAL_TYPE, credentialType);
        headers.put(TOKEN_VALUE, token);

        return headers;
    }

}
