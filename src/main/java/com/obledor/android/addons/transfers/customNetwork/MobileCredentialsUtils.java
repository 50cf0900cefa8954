/*
 * Builds a new map on each call holding the access-code type and token headers, under the same
 * names HeadersConstants defines, for use as an extraHeaders argument.
 */
package com.obledor.android.addons.transfers.customNetwork;

import java.util.HashMap;

public class MobileCredentialsUtils {


    private static final String CREDENTIAL_TYPE = "OBLEDOR-ACCESSCODETYPE";
    private static final String TOKEN_VALUE = "ITSAPP-TOKEN";


    public static HashMap<String, String> getExtraHeaders(String credentialType, String tokenValue) {
        HashMap<String, String> hashMap = new HashMap<>();

        hashMap.put(CREDENTIAL_TYPE, credentialType);
        hashMap.put(TOKEN_VALUE, tokenValue);

        return hashMap;
    }

}
