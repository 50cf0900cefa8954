/*
 * Wraps a list of access-code delivery channels with the error, status, extended properties and
 * headers kept by BaseOutput. It can be built from raw values, from either of two response types,
 * or from the list alone. In every case the list is stored by reference, with no copy taken.
 */
package com.obledor.android.core.model.output.manageOtp;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.response.manageOtp.AccessCodeTypeDeliveryChannel;
import com.obledor.android.core.model.network.response.manageOtp.ResponseGetAccessCodeTypeDeliveryChannels;
import com.obledor.android.core.model.network.response.manageOtp.ResponseGetUserAvailableOtp;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.HashMap;
import java.util.List;

public class GetDeliveryChannelsOutput extends BaseOutput {

    private List<AccessCodeTypeDeliveryChannel> accessCodeTypeDeliveryChannelsList;

    @Override
    public String toString() {
        return "GetUserAvailableOtpOutput{" +
                "accessCodeTypeDeliveryChannelsList=" + accessCodeTypeDeliveryChannelsList +
                '}';
    }

    /**
     * Passes the four shared values straight to BaseOutput and keeps the given list reference as
     * it is, null included.
     */
    public GetDeliveryChannelsOutput(ErrorObj error, String status, List<ExtendedPropertie> extendedProperties, HashMap<String, List<String>> headers, List<AccessCodeTypeDeliveryChannel> accessCodeTypeDeliveryChannelsList) {
        super(error, status, extendedProperties, headers);
        this.accessCodeTypeDeliveryChannelsList = accessCodeTypeDeliveryChannelsList;
    }

    /**
     * Extended properties and the channel list both come from the response's result object, so a
     * response whose getResult() returns null throws a NullPointerException before any field is
     * set.
     */
    public GetDeliveryChannelsOutput(ResponseGetAccessCodeTypeDeliveryChannels response) {
        super(response.getError(), response.getStatus(), response.getResult().getExtendedProperties(), response.getHeaders());
        this.accessCodeTypeDeliveryChannelsList = response.getResult().getDeliveryChannels();
    }

    /**
     * This response type holds the channel list directly as its result and has no result object
     * with extended properties, so null is passed for them to BaseOutput.
     */
    public GetDeliveryChannelsOutput(ResponseGetUserAvailableOtp response) {
        super(response.getError(), response.getStatus(), null, response.getHeaders());
        this.accessCodeTypeDeliveryChannelsList = response.getResult();
    }

    /**
     * Sets only the list and leaves error, status, properties and headers to BaseOutput's
     * no-argument constructor.
     */
    public GetDeliveryChannelsOutput(List<AccessCodeTypeDeliveryChannel> accessCodeTypeDeliveryChannelsList) {
        this.accessCodeTypeDeliveryChannelsList = accessCodeTypeDeliveryChannelsList;
    }

    public List<AccessCodeTypeDeliveryChannel> getAccessCodeTypeDeliveryChannelsList() {
        return accessCodeTypeDeliveryChannelsList;
    }

    public void setAccessCodeTypeDeliveryChannelsList(List<AccessCodeTypeDeliveryChannel> accessCodeTypeDeliveryChannelsList) {
        this.accessCodeTypeDeliveryChannelsList = accessCodeTypeDeliveryChannelsList;
    }
}
