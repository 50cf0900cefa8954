/*
 * Builds a new two-entry map that holds the access-code type and the token under fixed header
 * names. HashMap accepts null values, so null arguments are stored rather than rejected.
 */
package com.obledor.android.addons.wires.customNetwork;

import java.util.HashMap;

public class MobileCredentialsUtils {

    private static final String CREDENTIAL_TYPE = "OBLEDOR-ACCESSCODETYPE";
    private static final String TOKEN_VALUE = "ITSAPP-TOKEN";

    public static HashMap<String, String> getExtraHeaders(String credentialType, String accessToken) {
        final HashMap<String, String> extraService = new HashMap<>();
        extraService.put(CREDENTIAL_TYPE, credentialType);
        extraService.put(TOKEN_VALUE, accessToken);
        return extraService;
    }
}
