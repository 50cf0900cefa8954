/*
 * Request body that carries one access code type id, sent as JSON key accessCodeTypeId through
 * Gson's SerializedName mapping. Either constructor fills the id, and the two-argument one also
 * hands the extended properties list to RequestObject first.
 */
package com.obledor.android.core.model.network.request.manageOtp;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestGetAccessCodeTypeDeliveryChannels extends RequestObject {

    /**
     * Boxed Integer, so the id can stay null. The annotation fixes the JSON key apart from the
     * Java field name. For example, id 5 prints as
     * RequestGetAccessCodeTypeDeliveryChannels{accessCodeTypeId=5}.
     */
    @SerializedName("accessCodeTypeId")
    private Integer accessCodeTypeId;

    @Override
    public String toString() {
        return "RequestGetAccessCodeTypeDeliveryChannels{" +
                "accessCodeTypeId=" + accessCodeTypeId +
                '}';
    }

    public RequestGetAccessCodeTypeDeliveryChannels(Integer accessCodeTypeId) {
        this.accessCodeTypeId = accessCodeTypeId;
    }

    public RequestGetAccessCodeTypeDeliveryChannels(List<ExtendedPropertie> extendedPropertiesList, Integer accessCodeTypeId) {
        super(extendedPropertiesList);
        this.accessCodeTypeId = accessCodeTypeId;
    }

    public Integer getAccessCodeTypeId() {
        return accessCodeTypeId;
    }

    public void setAccessCodeTypeId(Integer accessCodeTypeId) {
        this.accessCodeTypeId = accessCodeTypeId;
    }
}
