/*
 * Models a reply whose "Result" key holds a single object carrying one numeric
 * "DeliveryChannelId", unlike the channel lists returned by the other responses in this package.
 * The outer class adds only this result to the common fields kept in ResponseObject. Its four
 * constructors forward to the matching ResponseObject constructors in the same pattern as the
 * sibling responses. The nested result type extends ResponseResultObject, so it also carries
 * extended properties.
 */
package com.obledor.android.core.model.network.response.manageOtp;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public class ResponseGetUserDefaultOtp extends ResponseObject {

    /**
     * The field name differs from the JSON key, and Gson binds it through the "Result" annotation.
     * Renaming the field is therefore harmless, but changing the annotation value stops it from
     * being filled.
     */
    @SerializedName("Result")
    private CustomerOtpDeliveryChannel customerOtpDeliveryChannel;

    public ResponseGetUserDefaultOtp(ErrorObj error, List<ApiMessages> userMessage, MetaInfoObj metaInfo, String id, String responseDatetime, ProgressObj progress, Boolean validToken, String idTransactionStatus, CustomerOtpDeliveryChannel customerOtpDeliveryChannel) {
        super(error, userMessage, metaInfo, id, responseDatetime, progress, validToken, idTransactionStatus);
        this.customerOtpDeliveryChannel = customerOtpDeliveryChannel;
    }

    public ResponseGetUserDefaultOtp(ErrorObj error, List<ApiMessages> userMessage, MetaInfoObj metaInfo, String id, String responseDatetime, ProgressObj progress, Boolean validToken, String idTransactionStatus, HashMap<String, List<String>> headers, CustomerOtpDeliveryChannel customerOtpDeliveryChannel) {
        super(error, userMessage, metaInfo, id, responseDatetime, progress, validToken, idTransactionStatus, headers);
        this.customerOtpDeliveryChannel = customerOtpDeliveryChannel;
    }

    /**
     * The isSuccess form that keeps progress; the last constructor drops it.
     */
    public ResponseGetUserDefaultOtp(ErrorObj error, List<ApiMessages> userMessage, Boolean isSuccess, MetaInfoObj metaInfo, String responseDateTime, ProgressObj progress, CustomerOtpDeliveryChannel customerOtpDeliveryChannel) {
        super(error, userMessage, isSuccess, metaInfo, responseDateTime, progress);
        this.customerOtpDeliveryChannel = customerOtpDeliveryChannel;
    }

    public ResponseGetUserDefaultOtp(ErrorObj error, List<ApiMessages> userMessage, Boolean isSuccess, MetaInfoObj metaInfo, String responseDateTime, CustomerOtpDeliveryChannel customerOtpDeliveryChannel) {
        super(error, userMessage, isSuccess, metaInfo, responseDateTime);
        this.customerOtpDeliveryChannel = customerOtpDeliveryChannel;
    }

    public CustomerOtpDeliveryChannel getCustomerOtpDeliveryChannel() {
        return customerOtpDeliveryChannel;
    }

    public void setCustomerOtpDeliveryChannel(CustomerOtpDeliveryChannel customerOtpDeliveryChannel) {
        this.customerOtpDeliveryChannel = customerOtpDeliveryChannel;
    }

    @Override
    public String toString() {
        // Prints only the result and leaves out the inherited fields, e.g.
        // ResponseGetUserDefaultOtp{customerOtpDeliveryChannel=CustomerOtpDeliveryChannel{deliveryChannelId=3}}.
        return "ResponseGetUserDefaultOtp{" +
                "customerOtpDeliveryChannel=" + customerOtpDeliveryChannel +
                '}';
    }

    /**
     * Static, unlike the result class in ResponseGetAccessCodeTypeDeliveryChannels, so it can be
     * built without an enclosing response instance.
     */
    public static class CustomerOtpDeliveryChannel extends ResponseResultObject {
        @Override
        public String toString() {
            return "CustomerOtpDeliveryChannel{" +
                    "deliveryChannelId=" + deliveryChannelId +
                    '}';
        }

        /**
         * Its only constructor requires the extended properties list, which it hands to
         * ResponseResultObject.
         */
        public CustomerOtpDeliveryChannel(List<ExtendedPropertie> extendedProperties, int deliveryChannelId) {
            super(extendedProperties);
            this.deliveryChannelId = deliveryChannelId;
        }

        /**
         * A primitive int, so a missing DeliveryChannelId leaves it at 0, which cannot be told
         * apart from an id of 0 sent in the JSON. getDeliveryChannelId never returns null.
         */
        @SerializedName("DeliveryChannelId")
        private int deliveryChannelId;

        public int getDeliveryChannelId() {
            return deliveryChannelId;
        }

        public void setDeliveryChannelId(int deliveryChannelId) {
            this.deliveryChannelId = deliveryChannelId;
        }
    }
}
