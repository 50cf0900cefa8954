/*
 * Takes the delivery channel id from a default-OTP response and keeps it with the response's
 * error, status and headers and the channel's extended properties.
 */
package com.obledor.android.core.model.output.manageOtp;

import com.obledor.android.core.model.network.response.manageOtp.ResponseGetUserDefaultOtp;
import com.obledor.android.core.model.output.BaseOutput;

public class GetUserDefaultOtpOutput extends BaseOutput {

    private int deliveryChannelId;

    /**
     * Both the extended properties and the id are read from getCustomerOtpDeliveryChannel(), so a
     * response without that object throws a NullPointerException.
     */
    public GetUserDefaultOtpOutput(ResponseGetUserDefaultOtp response) {
        super(response.getError(), response.getStatus(), response.getCustomerOtpDeliveryChannel().getExtendedProperties(), response.getHeaders());
        this.deliveryChannelId = response.getCustomerOtpDeliveryChannel().getDeliveryChannelId();
    }

    @Override
    public String toString() {
        return "GetUserDefaultOtpOutput{" +
                "deliveryChannelId=" + deliveryChannelId +
                '}';
    }

    public int getDeliveryChannelId() {
        return deliveryChannelId;
    }

    public void setDeliveryChannelId(int deliveryChannelId) {
        this.deliveryChannelId = deliveryChannelId;
    }

}
