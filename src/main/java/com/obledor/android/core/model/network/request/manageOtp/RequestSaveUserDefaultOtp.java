/*
 * Request body holding the delivery channel id to store as a user's default, serialized by Gson
 * under the key DeliveryChannelId. It can be built with or without an extended properties list for
 * RequestObject.
 */
package com.obledor.android.core.model.network.request.manageOtp;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestSaveUserDefaultOtp extends RequestObject {

    /**
     * The JSON key starts with an upper-case D while the field does not. Renaming the field keeps
     * the wire name, but editing the annotation changes what the server receives.
     */
    @SerializedName("DeliveryChannelId")
    private Integer deliveryChannelId;

    @Override
    public String toString() {
        return "RequestSaveUserDefaultOtp{" +
                "deliveryChannelId=" + deliveryChannelId +
                '}';
    }

    public RequestSaveUserDefaultOtp(Integer deliveryChannelId) {
        this.deliveryChannelId = deliveryChannelId;
    }

    public RequestSaveUserDefaultOtp(List<ExtendedPropertie> extendedPropertiesList, Integer deliveryChannelId) {
        super(extendedPropertiesList);
        this.deliveryChannelId = deliveryChannelId;
    }

    public Integer getDeliveryChannelId() {
        return deliveryChannelId;
    }

    public void setDeliveryChannelId(Integer deliveryChannelId) {
        this.deliveryChannelId = deliveryChannelId;
    }
}
