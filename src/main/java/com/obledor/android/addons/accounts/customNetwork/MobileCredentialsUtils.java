/*
 * Returns a new HashMap holding credentialsType under OBLEDOR-ACCESSCODETYPE and extra under
 * ITSAPP-TOKEN; null arguments are stored as null values, and the caller may change the map.
 */
package com.obledor.android.addons.accounts.customNetwork;

import java.util.HashMap;

public class MobileCredentialsUtils {

    private static final String CREDENTIAL_TYPE = "OBLEDOR-ACCESSCODETYPE";
    private static final String TOKEN_VALUE = "ITSAPP-TOKEN";

    public static HashMap<String, String> getExtraHeaders(String credentialsType, String extra) {

        final HashMap<String, String> headers = new HashMap<>();
        headers.put(CREDENTIAL_TYPE, credentialsType);
        headers.put(TOKEN_VALUE, extra);

        return headers;
    }
}
