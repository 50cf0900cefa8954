/*
 * Carries one Integer, deliveryChannelId, as input for saving a user's default OTP choice,
 * alongside what BaseInput holds. Three constructors pass no base values, the component tag with
 * the ExtendedPropertie list, or those two plus headers to BaseInput.
 */
package com.obledor.android.core.model.input.manageOtp;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class SaveUserDefaultOtpInput extends BaseInput {

    /**
     * An Integer rather than an int, so it can be null, and toString then prints null.
     */
    private Integer deliveryChannelId;

    public SaveUserDefaultOtpInput(Integer deliveryChannelId) {
        super();
        this.deliveryChannelId = deliveryChannelId;
    }

    /**
     * Uses the two-argument BaseInput constructor, so no headers are given here.
     */
    public SaveUserDefaultOtpInput(Integer componentTag,
            List<ExtendedPropertie> extendedProperties,
            Integer deliveryChannelId) {
        super(componentTag, extendedProperties);
        this.deliveryChannelId = deliveryChannelId;
    }

    public SaveUserDefaultOtpInput(Integer componentTag,
            List<ExtendedPropertie> extendedProperties,
            HashMap<String, String> headers,
            Integer deliveryChannelId) {
        super(componentTag, extendedProperties, headers);
        this.deliveryChannelId = deliveryChannelId;
    }

    public Integer getDeliveryChannelId() {
        return deliveryChannelId;
    }

    public void setDeliveryChannelId(Integer deliveryChannelId) {
        this.deliveryChannelId = deliveryChannelId;
    }

    /**
     * Shows only deliveryChannelId, not the values held by BaseInput.
     */
    @Override
    public String toString() {
        return "SaveUserDefaultOtpInput{" +
                "deliveryChannelId=" + deliveryChannelId +
                '}';
    }
}
