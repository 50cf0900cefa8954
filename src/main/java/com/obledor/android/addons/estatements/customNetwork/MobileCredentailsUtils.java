/*
 * Builds a new mutable map holding two extra request headers, access-code type and token, in the
 * shape EBMKEStatementPreferencesModel accepts as extraHeaders.
 */
package com.obledor.android.addons.estatements.customNetwork;

import java.util.HashMap;

public class MobileCredentailsUtils {

    private static final String CREDENTIAL_TYPE = "OBLEDOR-ACCESSCODETYPE";
    private static final String TOKEN_VALUE = "ITSAPP-TOKEN";

    /**
     * HashMap accepts null values, so null arguments still produce both keys, each mapped to null.
     * Every call returns a new map that the caller may change freely.
     */
    public static HashMap<String, String> getExtraHeaders(String credentialType, String token) {
        HashMap<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put(CREDENTIAL_TYPE, credentialType);
        extraHeaders.put(TOKEN_VALUE, token);

        return extraHeaders;
    }
}
