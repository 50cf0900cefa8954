/*
 * Holds the parsed body of the scheduled-payments list call. The outer object passes the common
 * response envelope (error, messages, meta info, track id, timestamps, progress, success and
 * origin) to ResponseObject, and reads the "Result" key into a GetListResults. That GetListResults
 * carries the page of RemittanceItem entries with its count, paging flag, roles, fees, out
 * parameters and generic items. JSON keys come from the @SerializedName annotations, so a Java
 * field with such an annotation can be renamed without changing parsing. The whole response
 * reaches the screen through CRAScheduledPaymentsView.onGetListScheduledPaymentSuccess.
 */
package com.obledor.android.addons.crapayments.response.scheduledPayments;

import com.obledor.android.addons.crapayments.FeeItem;
import com.obledor.android.addons.crapayments.OutParametersCollection;
import com.obledor.android.addons.crapayments.RoleItem;
import com.obledor.android.addons.crapayments.request.RemittanceItem;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.GenericItem;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKCRAScheduledPaymentsListResponse extends ResponseObject {

    /**
     * Read from the "Result" key; it stays null when that key is missing or null in the body, so
     * callers must check it before reading any list from it.
     */
    @SerializedName("Result")
    private GetListResults result;

    /**
     * The first eight arguments go to ResponseObject in the same order; result is stored as the
     * same reference, not a copy.
     */
    public EBMKCRAScheduledPaymentsListResponse(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfo, String trackId, String responseDateTime, ProgressObj progressStatus, Boolean success, String responseOrigin, GetListResults result) {
        super(error, apiMessages, metaInfo, trackId, responseDateTime, progressStatus, success, responseOrigin);
        this.result = result;
    }

    public GetListResults getResult() {
        return result;
    }

    public void setResult(GetListResults result) {
        this.result = result;
    }

    /**
     * A non-static inner class, so code that builds one directly needs an enclosing response
     * instance, as in outer.new GetListResults(...).
     */
    public class GetListResults extends ResponseResultObject {
        @SerializedName("Collection")
        private List<RemittanceItem> collection;

        /**
         * Sent as its own value; nothing here keeps it equal to collection.size(), so a page of 10
         * items may carry a count of 37.
         */
        @SerializedName("Count")
        private Integer count;

        /**
         * Boxed, so it is null when omitted; writing if (getHasMorePages()) on such a result
         * throws NullPointerException on unboxing.
         */
        @SerializedName("HasMorePages")
        private Boolean hasMorePages;

        private List<OutParametersCollection> outParametersColletion;

        @SerializedName("Roles")
        private List<RoleItem> roles;
        @SerializedName("FeeCollection")
        private List<FeeItem> feeCollection;
        /**
         * Separate from the success flag passed to the envelope in ResponseObject; the two can
         * disagree, and each getter returns only its own.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        @SerializedName("Items")
        private List<GenericItem> items;

        /**
         * extendedProperties go to ResponseResultObject, and the other arguments are stored as
         * given, so the lists are the caller's own objects.
         */
        public GetListResults(List<ExtendedPropertie> extendedProperties, List<RemittanceItem> collection, Integer count, Boolean hasMorePages, List<OutParametersCollection> outParametersColletion, List<RoleItem> roles, List<FeeItem> feeCollection, Boolean success, String message, List<GenericItem> items) {
            super(extendedProperties);
            this.collection = collection;
            this.count = count;
            this.hasMorePages = hasMorePages;
            this.outParametersColletion = outParametersColletion;
            this.roles = roles;
            this.feeCollection = feeCollection;
            this.success = success;
            this.message = message;
            this.items = items;
        }

        /**
         * The getters return the stored list itself, so a caller that changes it changes this
         * result too.
         */
        public List<RemittanceItem> getCollection() {
            return collection;
        }

        public void setCollection(List<RemittanceItem> collection) {
            this.collection = collection;
        }

        public Integer getCount() {
            return count;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public Boolean getHasMorePages() {
            return hasMorePages;
        }

        public void setHasMorePages(Boolean hasMorePages) {
            this.hasMorePages = hasMorePages;
        }

        public List<OutParametersCollection> getOutParametersColletion() {
            return outParametersColletion;
        }

        public void setOutParametersColletion(List<OutParametersCollection> outParametersColletion) {
            this.outParametersColletion = outParametersColletion;
        }

        public List<RoleItem> getRoles() {
            return roles;
        }

        public void setRoles(List<RoleItem> roles) {
            this.roles = roles;
        }

        public List<FeeItem> getFeeCollection() {
            return feeCollection;
        }

        public void setFeeCollection(List<FeeItem> feeCollection) {
            this.feeCollection = feeCollection;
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

        public List<GenericItem> getItems() {
            return items;
        }

        public void setItems(List<GenericItem> items) {
            this.items = items;
        }
    }
}
