/*
 * Maps the JSON reply listing scheduled transfers onto Java objects through Gson. The envelope
 * goes to ResponseObject, and the "Result" object becomes the inner class, which holds the
 * transfer list, a count, a confirmation number, output parameters, items and a result-level
 * success flag and message. Data flows one way: Gson writes the fields by their @SerializedName
 * keys, and callers read them via getResult() and the getters. No logic runs beyond plain field
 * access.
 */
package com.obledor.android.addons.transfers.response;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.Item;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKScheduleTransfers extends ResponseObject {
    /**
     * Null when the reply carries no "Result" key. Callers check it before calling any getter on
     * the inner object.
     */
    @SerializedName("Result")
    private EBMKGetScheduleTransfersResult result;

    /**
     * Uses the eight-argument ResponseObject constructor, which has no response-header map, unlike
     * EBMKExecuteTransfer.
     */
    public EBMKScheduleTransfers(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestID, String requestDate, ProgressObj progress, Boolean success, String sessionId) {
        super(error, messages, metaInfo, requestID, requestDate, progress, success, sessionId);
    }

    public EBMKGetScheduleTransfersResult getResult() {
        return result;
    }

    public void setResult(EBMKGetScheduleTransfersResult result) {
        this.result = result;
    }

    /**
     * As a non-static inner class, each instance keeps a reference to an enclosing
     * EBMKScheduleTransfers and can only be built from one.
     */
    public class EBMKGetScheduleTransfersResult extends ResponseResultObject {
        @SerializedName("ScheduledTransfers")
        private List<ScheduledTransfer> scheduledTransfers = null;

        /**
         * Taken as sent under "Count". Nothing here derives it from scheduledTransfers, so it is
         * not kept equal to that list's size and is null when absent.
         */
        @SerializedName("Count")
        private Integer count;

        @SerializedName("ConfirmationNumber")
        private String confirmationNumber;

        /**
         * The key "OutParametersColletion" must stay spelled exactly as the server sends it, or
         * the list stays null.
         */
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion = null;

        @SerializedName("Success")
        private Boolean success;

        @SerializedName("Message")
        private String message;

        /**
         * Maps to Item, not the GenericItem that the other responses in this package use.
         */
        @SerializedName("Items")
        private List<Item> items = null;


        /**
         * Forwards the extended properties to ResponseResultObject and leaves the rest for
         * deserialization or the setters.
         */
        public EBMKGetScheduleTransfersResult(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        public List<ScheduledTransfer> getScheduledTransfers() {
            return scheduledTransfers;
        }

        public void setScheduledTransfers(List<ScheduledTransfer> scheduledTransfers) {
            this.scheduledTransfers = scheduledTransfers;
        }

        public Integer getCount() {
            return count;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public String getConfirmationNumber() {
            return confirmationNumber;
        }

        public void setConfirmationNumber(String confirmationNumber) {
            this.confirmationNumber = confirmationNumber;
        }

        public List<OutParametersColletion> getOutParametersColletion() {
            return outParametersColletion;
        }

        public void setOutParametersColletion(List<OutParametersColletion> outParametersColletion) {
            this.outParametersColletion = outParametersColletion;
        }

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

        public List<Item> getItems() {
            return items;
        }

        public void setItems(List<Item> items) {
            this.items = items;
        }
    }

}
