/*
 * Builds the body that reports the device's push token and device id to the server.
 */
package com.obledor.android.core.model.network.request.updatePushToken;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.input.updatePushToken.UpdatePushTokenInput;
import com.obledor.android.core.model.network.request.generic.RequestObject;

public class RequestUpdatePushToken extends RequestObject {
    @SerializedName("pushToken")
    private String pushToken;
    @SerializedName("deviceId")
    private String deviceId;

    public RequestUpdatePushToken(UpdatePushTokenInput input) {
        super(input.getExtendedProperties());
        // Both values are read from ConfigData when the object is built, not from the input. The
        // token must be stored there first, and a later token change needs a new request.
        this.pushToken = ConfigData.getSyncPushToken();
        this.deviceId = ConfigData.getDeviceId();
    }
}
