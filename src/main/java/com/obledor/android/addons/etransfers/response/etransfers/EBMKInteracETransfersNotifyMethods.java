/*
 * Models a JSON reply in two layers: the outer class is the envelope, whose error, messages,
 * metadata, progress, success flag and headers go to ResponseObject, and its "Result" key is read
 * into the inner response class. The inner class holds the payload: notify methods, out
 * parameters, generic items, one fee item, and its own Success and Message values. Callers read
 * the envelope first, then getResult(), then each list. A null check is needed at every step,
 * because nothing here fills in defaults.
 */
package com.obledor.android.addons.etransfers.response.etransfers;

import com.obledor.android.addons.etransfers.response.OutParametersColletion;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.GenericItem;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public class EBMKInteracETransfersNotifyMethods extends ResponseObject {

    /**
     * Stays null when the "Result" key is absent, so getResult() can return null even when the
     * envelope itself was read.
     */
    @SerializedName("Result")
    private EBMKInteracETransfersNotifyMethodsResponse result;

    /**
     * Every envelope value goes straight to ResponseObject; result is not a parameter and is set
     * only through setResult or by mapping the "Result" key.
     */
    public EBMKInteracETransfersNotifyMethods(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfo, String requestID, String timeStamp, ProgressObj progress, Boolean success, String errorCode,
                                              HashMap<String, List<String>> headers) {
        super(error, apiMessages, metaInfo, requestID, timeStamp, progress, success, errorCode, headers);
    }

    public EBMKInteracETransfersNotifyMethodsResponse getResult() {
        return result;
    }

    public void setResult(EBMKInteracETransfersNotifyMethodsResponse result) {
        this.result = result;
    }


    /**
     * A non-static inner class, so an instance created with new is tied to an outer envelope
     * instance. Its Success and Message keys are separate from the success value the envelope
     * passes to ResponseObject.
     */
    public class EBMKInteracETransfersNotifyMethodsResponse extends ResponseResultObject {

        /**
         * The explicit null matches Java's default for fields, so a missing key leaves null rather
         * than an empty list, and callers must check before iterating.
         */
        @SerializedName("NotifyMethods")
        private List<NotifyMethod> notifyMethods = null;
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion = null;
        @SerializedName("FeeItem")
        private FeeItem feeItem;
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        @SerializedName("Items")
        private List<GenericItem> items = null;

        /**
         * Passes only the extended properties to ResponseResultObject; the six payload fields keep
         * their defaults until a setter or key mapping fills them.
         */
        public EBMKInteracETransfersNotifyMethodsResponse(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        public List<NotifyMethod> getNotifyMethods() {
            return notifyMethods;
        }

        public void setNotifyMethods(List<NotifyMethod> notifyMethods) {
            this.notifyMethods = notifyMethods;
        }

        public List<OutParametersColletion> getOutParametersColletion() {
            return outParametersColletion;
        }

        public void setOutParametersColletion(List<OutParametersColletion> outParametersColletion) {
            this.outParametersColletion = outParametersColletion;
        }

        public FeeItem getFeeItem() {
            return feeItem;
        }

        public void setFeeItem(FeeItem feeItem) {
            this.feeItem = feeItem;
        }

        /**
         * Boxed Boolean: null means no "Success" key was read, so unboxing it directly in a
         * condition throws NullPointerException.
         */
        public Boolean getSuccess() {
            return success;
        }

        public void setSuccess(Boolean success) {
            this.success = success;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public List<GenericItem> getItems() {
            return items;
        }

        public void setItems(List<GenericItem> items) {
            this.items = items;
        }
    }
}
