package com.obledor.android.addons.customer.canadaPost.customNetwork;

import java.util.HashMap;

public class MobileCredentialsUtils {

    private static final String CREDENTIAL_TYPE = "OBLEDOR-ACCESSCODETYPE";
    private static final String TOKEN_VALUE = "ITSAPP-TOKEN";

    /**
     * token goes under OBLEDOR-ACCESSCODETYPE and accessToken under ITSAPP-TOKEN, and a new map is
     * returned on each call.
     */
    public static HashMap<String, String> getExtraHeaders(String token, String accessToken) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put(CREDENTIAL_TYPE, token);
        headers.put(TOKEN_VALUE, accessToken);
        return headers;
    }
}
