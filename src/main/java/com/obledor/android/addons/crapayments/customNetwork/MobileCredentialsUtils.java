/*
 * Builds a new HashMap on each call that holds two headers, the access-code type and the app
 * token, keyed by the names below.
 */
package com.obledor.android.addons.crapayments.customNetwork;

import java.util.HashMap;

public class MobileCredentialsUtils {

    /**
     * These are the same strings as HEADER_APP_ACCESSCODETYPE and HEADER_APP_TOKEN in
     * HeadersConstants, repeated here, so a rename must change both.
     */
    private static final String CREDENTIAL_TYPE = "OBLEDOR-ACCESSCODETYPE";
    private static final String TOKEN_VALUE = "ITSAPP-TOKEN";


    public static HashMap<String, String> getExtraHeaders(String credentialType, String tokenValue) {
        HashMap<String, String> extraHeaders = new HashMap<>();

        extraHeaders.put(CREDENTIAL_TYPE, credentialType);
        extraHeaders.put(TOKEN_VALUE, tokenValue);

        return extraHeaders;
    }

}
