/*
 * Returns a new two-entry header map keyed by the access-code-type and token header names; it
 * behaves identically to MobileCredentailsUtils.getExtraHeaders.
 */
package com.obledor.android.addons.estatements.customNetwork;

import java.util.HashMap;

public class MobileCredentialsUtils {

    private static final String CREDENTIAL_TYPE = "OBLEDOR-ACCESSCODETYPE";
    private static final String TOKEN_VALUE = "ITSAPP-TOKEN";

    /**
     * The keys match HeadersConstants.HEADER_APP_ACCESSCODETYPE and HEADER_APP_TOKEN by value
     * only. Null arguments are stored as null values rather than rejected.
     */
    public static HashMap<String, String> getExtraHeaders(String credentialType, String token) {
        HashMap<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put(CREDENTIAL_TYPE, credentialType);
        extraHeaders.put(TOKEN_VALUE, token);

        return extraHeaders;
    }
}
