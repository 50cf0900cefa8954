/*
 * Builds the parameters for a logout request: the language entry plus whatever the caller passes,
 * so a null extraParams map yields a map holding only the language entry.
 */
package com.obledor.android.core.utils.oauth.authorizationService.login.objects;

import com.obledor.android.core.model.network.NetworkService;

import java.util.HashMap;
import java.util.Map;

public class LogoutExtraParameters extends BaseExtraParameters {

    public static Map<String, String> getParams(Map<String, String> extraParams) {
        Map<String, String> additionalParams = new HashMap<>();

        addParam(additionalParams, "OBLEDOR-LANG", NetworkService.getHeaderLanguage());

        if (extraParams != null) {
            for (Map.Entry<String, String> param : extraParams.entrySet()) {
                addParam(additionalParams, param.getKey(), param.getValue());
            }
        }

        return additionalParams;
    }
}
