/*
 * Builds the parameters for a token refresh: language, the biometric code, the stored push token,
 * then caller extras, each passed through addParam into a new map.
 */
package com.obledor.android.core.utils.oauth.authorizationService.login.objects;

import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.network.NetworkService;

import java.util.HashMap;
import java.util.Map;

public class RefreshTokenExtraParameters extends BaseExtraParameters {

    public static Map<String, String> getParams(Integer biometricCode, Map<String, String> extraParams) {
        Map<String, String> additionalParams = new HashMap<>();

        addParam(additionalParams, "OBLEDOR-LANG", NetworkService.getHeaderLanguage());
        // A null code is forwarded as null rather than the string "null" that String.valueOf gives
        // for a boxed null, while 1234 becomes "1234".
        addParam(additionalParams, "X-BiometricCode", biometricCode != null ? String.valueOf(biometricCode) : null);

        addParam(additionalParams, "X-PushToken", ConfigData.getSyncPushToken());

        if (extraParams != null)
            for (Map.Entry<String, String> param : extraParams.entrySet()) {
                addParam(additionalParams, param.getKey(), param.getValue());
            }

        return additionalParams;
    }

}
