/*
 * Request body that checks a security question answer. It sends the answer text, the key of the
 * question it belongs to and the device info, each under its lowercase JSON key, and passes the
 * extended properties to RequestObject. The constructor stores every value unchanged, with no
 * trimming or validation.
 */
package com.obledor.android.core.model.network.request.login;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.login.DeviceInfo;
import com.obledor.android.core.model.network.request.generic.RequestObject;

import java.util.List;

public class RequestValidateSecurityQuestion extends RequestObject {
    @SerializedName("answer")
    private String answer;
    @SerializedName("questionKey")
    private String questionKey;
    @SerializedName("deviceInfo")
    private DeviceInfo deviceInfo;

    public RequestValidateSecurityQuestion(List<ExtendedPropertie> extendedProperties, String answer, String questionKey, DeviceInfo deviceInfo) {
        super(extendedProperties);
        this.answer = answer;
        this.questionKey = questionKey;
        this.deviceInfo = deviceInfo;
    }
}
