/*
 * Builds the header-style parameters sent with a login request: language, the username, an
 * external provider id when a username is given, the device's latitude and longitude from the
 * location service, the user agent and serialized device info, then any caller-supplied entries.
 * Each value goes through the shared addParam helper, and the result is a fresh map the caller
 * owns.
 */
package com.obledor.android.core.utils.oauth.authorizationService.login.objects;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.login.DeviceInfo;
import com.obledor.android.core.utils.LocationService;

import java.util.HashMap;
import java.util.Map;

public class LoginExtraParameters extends BaseExtraParameters {

    public static Map<String, String> getParams(String username, Map<String, String> extraParams) {
        Map<String, String> additionalParams = new HashMap<>();

        addParam(additionalParams, "OBLEDOR-LANG", NetworkService.getHeaderLanguage());

        addParam(additionalParams, "X-Username", username);

        // The provider id is only added for a non-null, non-empty username, while a null or empty
        // username is still handed to addParam above.
        if (username != null && !username.isEmpty()) {
            addParam(additionalParams, "X-ExternalProvider", ConfigData.getExternalProviderId());
        }

        LocationService locationService = LocationService.getLocationManager(CoreApplicationClass.getInstance().getContext());
        addParam(additionalParams, "X-Latitude", locationService.getLatitude());
        addParam(additionalParams, "X-Longitude", locationService.getLongitude());
        addParam(additionalParams, "X-UserAgent", NetworkService.getNewUserAgent());

        addParam(additionalParams, "X-DeviceInfo", DeviceInfo.createDeviceInfoFromSession().jsonSerializable());

        if (extraParams != null)
            for (Map.Entry<String, String> param : extraParams.entrySet()) {
                addParam(additionalParams, param.getKey(), param.getValue());
            }

        return additionalParams;
    }

}
