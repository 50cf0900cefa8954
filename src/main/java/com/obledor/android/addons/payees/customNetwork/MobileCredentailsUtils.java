/*
 * Builds the two credential headers for a call, access code type and token, as a map of the shape
 * the payee models accept as their headers argument.
 */
package com.obledor.android.addons.payees.customNetwork;

import java.util.HashMap;

public class MobileCredentailsUtils {

    private static final String CREDENTIAL_TYPE = HeadersConstants.HEADER_APP_ACCESSCODETYPE;
    private static final String TOKEN_VALUE=HeadersConstants.HEADER_APP_TOKEN;

   /**
    * Creates a new map on every call; HashMap accepts null values, so a null token still produces
    * the header key.
    */
   public static HashMap<String, String> getExtraHeaders(String accessCodeType, String token) {
        HashMap<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put(CREDENTIAL_TYPE, accessCodeType);
        extraHeaders.put(TOKEN_VALUE, token);
        return extraHeaders;
    }
}
