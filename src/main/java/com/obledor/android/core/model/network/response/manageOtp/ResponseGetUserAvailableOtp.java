/*
 * Models a reply whose "Result" key is a bare JSON array of delivery channels. Gson reads it
 * straight into a List of AccessCodeTypeDeliveryChannel, without the ResponseResultObject wrapper
 * that ResponseGetAccessCodeTypeDeliveryChannels uses, so no extended properties come with it.
 * ResponseObject handles the common reply fields, and the four constructors only choose which of
 * its constructors receives them.
 */
package com.obledor.android.core.model.network.response.manageOtp;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unused")
public class ResponseGetUserAvailableOtp extends ResponseObject {

    /**
     * Null when the key is absent and an empty list when the array is empty, so callers have to
     * handle both.
     */
    @SerializedName("Result")
    private List<AccessCodeTypeDeliveryChannel> result;

    @Override
    public String toString() {
        // Shows only the list, which prints each element through
        // AccessCodeTypeDeliveryChannel.toString, e.g. result=[AccessCodeTypeDeliveryChannel{...},
        // ...]. The inherited fields are left out.
        return "ResponseGetUserAvailableOtp{" +
                "result=" + result +
                '}';
    }

    /**
     * Headers come just before the result, the same argument order as the headers constructors of
     * the sibling responses.
     */
    public ResponseGetUserAvailableOtp(ErrorObj error, List<ApiMessages> userMessage, MetaInfoObj metaInfo, String id, String responseDatetime, ProgressObj progress, Boolean validToken, String idTransactionStatus, HashMap<String, List<String>> headers, List<AccessCodeTypeDeliveryChannel> result) {
        super(error, userMessage, metaInfo, id, responseDatetime, progress, validToken, idTransactionStatus, headers);
        this.result = result;
    }

    public ResponseGetUserAvailableOtp(ErrorObj error, List<ApiMessages> userMessage, MetaInfoObj metaInfo, String id, String responseDatetime, ProgressObj progress, Boolean validToken, String idTransactionStatus, List<AccessCodeTypeDeliveryChannel> result) {
        super(error, userMessage, metaInfo, id, responseDatetime, progress, validToken, idTransactionStatus);
        this.result = result;
    }

    public ResponseGetUserAvailableOtp(ErrorObj error, List<ApiMessages> userMessage, Boolean isSuccess, MetaInfoObj metaInfo, String responseDateTime, ProgressObj progress, List<AccessCodeTypeDeliveryChannel> result) {
        super(error, userMessage, isSuccess, metaInfo, responseDateTime, progress);
        this.result = result;
    }

    public ResponseGetUserAvailableOtp(ErrorObj error, List<ApiMessages> userMessage, Boolean isSuccess, MetaInfoObj metaInfo, String responseDateTime, List<AccessCodeTypeDeliveryChannel> result) {
        super(error, userMessage, isSuccess, metaInfo, responseDateTime);
        this.result = result;
    }

    public List<AccessCodeTypeDeliveryChannel> getResult() {
        return result;
    }

    public void setResult(List<AccessCodeTypeDeliveryChannel> result) {
        this.result = result;
    }
}
