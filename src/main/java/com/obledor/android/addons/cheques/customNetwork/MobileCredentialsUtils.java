/*
 * Builds the two credential headers, access code type and token, that a network call can attach to
 * its requests.
 */
package com.obledor.android.addons.cheques.customNetwork;

import java.util.HashMap;

public class MobileCredentialsUtils {

    private static final String CREDENTIAL_TYPE = "OBLEDOR-ACCESSCODETYPE";
    private static final String TOKEN_VALUE = "ITSAPP-TOKEN";
    /**
     * Generates headers for current user credentials
     *
     * @return headers for network requests
     */
    public static HashMap<String, String> getExtraHeaders(String applicationType, String token) {
        // Each call returns a new map, so callers can add or remove entries freely. HashMap
        // accepts null values, so a null token is stored as null.
        HashMap<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put(CREDENTIAL_TYPE, applicationType);
        extraHeaders.put(TOKEN_VALUE, token);
        return extraHeaders;
    }
}
