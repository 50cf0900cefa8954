/*
 * Carries one Integer, accessCodeTypeId, as input for a request, alongside what BaseInput holds.
 * Three constructors pass no base values, the component tag with the ExtendedPropertie list, or
 * those two plus headers to BaseInput.
 */
package com.obledor.android.core.model.input.manageOtp;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class GetAccessCodeTypeDeliveryChannelsInput extends BaseInput {

    /**
     * An Integer rather than an int, so it can be null, and toString then prints null.
     */
    private Integer accessCodeTypeId;


    public GetAccessCodeTypeDeliveryChannelsInput(Integer accessCodeTypeId) {
        super();
        this.accessCodeTypeId = accessCodeTypeId;
    }

    /**
     * Uses the two-argument BaseInput constructor, so no headers are given here.
     */
    public GetAccessCodeTypeDeliveryChannelsInput(Integer componentTag,
            List<ExtendedPropertie> extendedProperties,
            Integer accessCodeTypeId) {
        super(componentTag, extendedProperties);
        this.accessCodeTypeId = accessCodeTypeId;
    }

    public GetAccessCodeTypeDeliveryChannelsInput(Integer componentTag,
            List<ExtendedPropertie> extendedProperties,
            HashMap<String, String> headers,
            Integer accessCodeTypeId) {
        super(componentTag, extendedProperties, headers);
        this.accessCodeTypeId = accessCodeTypeId;
    }

    public Integer getAccessCodeTypeId() {
        return accessCodeTypeId;
    }

    public void setAccessCodeTypeId(Integer accessCodeTypeId) {
        this.accessCodeTypeId = accessCodeTypeId;
    }

    /**
     * Shows only accessCodeTypeId, not the component tag, properties or headers.
     */
    @Override
    public String toString() {
        return "GetAccessCodeTypeDeliveryChannelsInput{" +
                "accessCodeTypeId=" + accessCodeTypeId +
                '}';
    }
}
