/*
 * Describes the JSON reply for a list of issued cheques so that Gson can map it. The shared
 * status, error and message fields come from ResponseObject, and the payload under the "Result"
 * key lands in the nested EBMKGetIssuedChequesListResult. That nested object holds the cheque
 * entries as IssuedCheque items, along with paging data, output parameters, roles, fees and a
 * second success flag with a message. Every field is read and written only through plain getters
 * and setters, so nothing here checks or derives a value.
 */
package com.obledor.android.addons.cheques.response.issuedCheques;

import com.obledor.android.addons.cheques.request.FeeCollection;
import com.obledor.android.addons.cheques.response.Role;
import com.obledor.android.addons.cheques.request.issuedCheques.IssuedCheque;
import com.obledor.android.addons.cheques.response.OutParametersColletion;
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

public class EBMKGetIssuedChequesList extends ResponseObject {

    /**
     * Filled from the "Result" key and null until Gson or setResult assigns it, so callers must
     * check it before reading any of its lists.
     */
    @SerializedName("Result")
    private EBMKGetIssuedChequesListResult result;

    public EBMKGetIssuedChequesList(ErrorObj errorObj, List<ApiMessages> apiMessages, MetaInfoObj metaInfo, String uiErrorMessage, String status, ProgressObj progress, Boolean success, String showErrorType) {
        super(errorObj, apiMessages, metaInfo, uiErrorMessage, status, progress, success, showErrorType);
    }


    public EBMKGetIssuedChequesListResult getResult() {
        return result;
    }

    public void setResult(EBMKGetIssuedChequesListResult result) {
        this.result = result;
    }

    /**
     * This is a non-static inner class, so each instance is tied to an enclosing
     * EBMKGetIssuedChequesList object.
     */
    public class EBMKGetIssuedChequesListResult extends ResponseResultObject {
        @SerializedName("Collection")
        private List<IssuedCheque> collection = null;
        /**
         * Count, HasMorePages and Success use boxed types, so a key that is never set leaves them
         * null; auto-unboxing such a value into an int or boolean throws NullPointerException.
         */
        @SerializedName("Count")
        private Integer count;
        @SerializedName("HasMorePages")
        private Boolean hasMorePages;
        /**
         * Holds the OutParametersColletion entries that ConvertUtils can turn into confirmation
         * rows and SMS token labels.
         */
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion = null;
        @SerializedName("Roles")
        private List<Role> roles = null;
        @SerializedName("FeeCollection")
        private List<FeeCollection> feeCollection = null;
        /**
         * This Success and Message belong to the payload and are kept apart from the success flag
         * passed to the outer ResponseObject constructor; nothing here reconciles the two.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        @SerializedName("Items")
        private List<GenericItem> items = null;

        /**
         * Only forwards the extended properties to ResponseResultObject; every field declared
         * below starts out null.
         */
        public EBMKGetIssuedChequesListResult(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        public List<IssuedCheque> getCollection() {
            return collection;
        }

        public void setCollection(List<IssuedCheque> collection) {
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

        public List<OutParametersColletion> getOutParametersColletion() {
            return outParametersColletion;
        }

        public void setOutParametersColletion(List<OutParametersColletion> outParametersColletion) {
            this.outParametersColletion = outParametersColletion;
        }

        public List<Role> getRoles() {
            return roles;
        }

        public void setRoles(List<Role> roles) {
            this.roles = roles;
        }

        public List<FeeCollection> getFeeCollection() {
            return feeCollection;
        }

        public void setFeeCollection(List<FeeCollection> feeCollection) {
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
