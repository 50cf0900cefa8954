/*
 * Models the envelope of a reply whose "Result" key holds an object with a "DeliveryChannels"
 * array, and each element is read as an AccessCodeTypeDeliveryChannel. The common reply fields,
 * such as the error, user messages and meta info, live in ResponseObject, and this class adds only
 * the result. The four constructors differ only in which ResponseObject constructor they forward
 * to. Two take id, validToken and idTransactionStatus, with or without headers, and two take
 * isSuccess, with or without progress.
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

public class ResponseGetAccessCodeTypeDeliveryChannels extends ResponseObject {

    @SerializedName("Result")
    private AccessCodeTypeDeliveryChannelsResult result;

    /**
     * Takes the common fields without headers; the next constructor is the one that keeps the
     * response headers.
     */
    public ResponseGetAccessCodeTypeDeliveryChannels(ErrorObj error, List<ApiMessages> userMessage, MetaInfoObj metaInfo, String id, String responseDatetime, ProgressObj progress, Boolean validToken, String idTransactionStatus, AccessCodeTypeDeliveryChannelsResult result) {
        super(error, userMessage, metaInfo, id, responseDatetime, progress, validToken, idTransactionStatus);
        this.result = result;
    }

    public ResponseGetAccessCodeTypeDeliveryChannels(ErrorObj error, List<ApiMessages> userMessage, MetaInfoObj metaInfo, String id, String responseDatetime, ProgressObj progress, Boolean validToken, String idTransactionStatus, HashMap<String, List<String>> headers, AccessCodeTypeDeliveryChannelsResult result) {
        super(error, userMessage, metaInfo, id, responseDatetime, progress, validToken, idTransactionStatus, headers);
        this.result = result;
    }

    /**
     * The isSuccess form that also takes progress; the constructor below it omits progress.
     */
    public ResponseGetAccessCodeTypeDeliveryChannels(ErrorObj error, List<ApiMessages> userMessage, Boolean isSuccess, MetaInfoObj metaInfo, String responseDateTime, ProgressObj progress, AccessCodeTypeDeliveryChannelsResult result) {
        super(error, userMessage, isSuccess, metaInfo, responseDateTime, progress);
        this.result = result;
    }

    public ResponseGetAccessCodeTypeDeliveryChannels(ErrorObj error, List<ApiMessages> userMessage, Boolean isSuccess, MetaInfoObj metaInfo, String responseDateTime, AccessCodeTypeDeliveryChannelsResult result) {
        super(error, userMessage, isSuccess, metaInfo, responseDateTime);
        this.result = result;
    }

    public AccessCodeTypeDeliveryChannelsResult getResult() {
        return result;
    }

    public void setResult(AccessCodeTypeDeliveryChannelsResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Prints only the result, not the inherited error or meta fields, and nests the inner
        // toString calls, e.g.
        // ResponseGetAccessCodeTypeDeliveryChannels{result=AccessCodeTypeDeliveryChannelsResult{deliveryChannels=[AccessCodeTypeDeliveryChannel{channelId=...}]}}.
        return "ResponseGetAccessCodeTypeDeliveryChannels{" +
                "result=" + result +
                '}';
    }

    /**
     * Not static, so every instance is tied to an enclosing response. Code outside this class has
     * to build it as response.new AccessCodeTypeDeliveryChannelsResult(list).
     */
    public class AccessCodeTypeDeliveryChannelsResult extends ResponseResultObject {

        @Override
        public String toString() {
            return "AccessCodeTypeDeliveryChannelsResult{" +
                    "deliveryChannels=" + deliveryChannels +
                    '}';
        }

        public AccessCodeTypeDeliveryChannelsResult(List<AccessCodeTypeDeliveryChannel> deliveryChannels) {
            // Passes null as the extended properties; the two-argument constructor is the one to
            // use when they are known.
            super(null);
            this.deliveryChannels = deliveryChannels;
        }

        public AccessCodeTypeDeliveryChannelsResult(List<ExtendedPropertie> extendedProperties, List<AccessCodeTypeDeliveryChannel> deliveryChannels) {
            super(extendedProperties);
            this.deliveryChannels = deliveryChannels;
        }

        /**
         * Left null, not empty, when the key is absent from the JSON, so it needs a null check
         * before iterating.
         */
        @SerializedName("DeliveryChannels")
        private List<AccessCodeTypeDeliveryChannel> deliveryChannels;

        public List<AccessCodeTypeDeliveryChannel> getDeliveryChannels() {
            return deliveryChannels;
        }

        public void setDeliveryChannels(List<AccessCodeTypeDeliveryChannel> deliveryChannels) {
            this.deliveryChannels = deliveryChannels;
        }
    }
}
