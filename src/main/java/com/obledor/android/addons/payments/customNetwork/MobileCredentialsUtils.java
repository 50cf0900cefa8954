/*
 * Returns a fresh two-entry HashMap keyed by the access-code-type and token header names. Each
 * call gets its own map, so a caller can add headers without affecting other callers.
 */
package com.obledor.android.addons.payments.customNetwork;

import java.util.HashMap;

public class MobileCredentialsUtils {

    private static final String CREDENTIAL_TYPE = "OBLEDOR-ACCESSCODETYPE";
    private static final String TOKEN_VALUE = "ITSAPP-TOKEN";

    public static HashMap<String, String> getExtraHeaders(String credentialType, String tokenValue) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put(CREDENTIAL_TYPE, credentialType);
        headers.put(TOKEN_VALUE, tokenValue);
        return headers;
    }
}
