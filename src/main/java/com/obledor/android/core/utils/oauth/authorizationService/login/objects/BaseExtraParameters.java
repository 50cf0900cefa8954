/*
 * Shared helper for the subclasses that build extra request parameter maps, each entry added
 * through addParam.
 */
package com.obledor.android.core.utils.oauth.authorizationService.login.objects;

import java.util.Map;

/**
 * The extra parameters sent with the identity server's requests. A parameter without a value is
 * left out.
 */
public class BaseExtraParameters {

    /**
     * A null key or null value is skipped, but an empty string is still added. A repeated key
     * overwrites the earlier value.
     */
    protected static void addParam(Map<String, String> params, String key, String value) {
        if (key != null && value != null) {
            params.put(key, value);
        }
    }
}
