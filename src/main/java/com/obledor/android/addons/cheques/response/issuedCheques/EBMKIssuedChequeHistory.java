/*
 * Describes the JSON reply that carries the history of an issued cheque, shaped like the
 * issued-cheques list reply but without paging data. ResponseObject supplies the shared status and
 * error fields, and the "Result" key maps to the nested EBMKIssuedChequeHistoryResult. Its
 * Collection holds IssuedChequeHistoryItem entries beside output parameters, roles, fees and a
 * payload-level success flag with a message. All access goes through plain getters and setters.
 */
package com.obledor.android.addons.cheques.response.issuedCheques;

import com.obledor.android.addons.cheques.request.FeeCollection;
import com.obledor.android.addons.cheques.response.Role;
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

public class EBMKIssuedChequeHistory extends ResponseObject {

    /**
     * The field name differs from its accessors, yet getResult and setResult read and write this
     * same field, and Gson matches it by the "Result" key rather than by the field name.
     */
    @SerializedName("Result")
    private EBMKIssuedChequeHistoryResult ebmkIssuedChequeHistoryResult;

    public EBMKIssuedChequeHistory(ErrorObj errorObj, List<ApiMessages> apiMessages, MetaInfoObj metaInfo, String uiErrorMessage, String status, ProgressObj progress, Boolean success, String showErrorType) {
        super(errorObj, apiMessages, metaInfo, uiErrorMessage, status, progress, success, showErrorType);
    }

    public EBMKIssuedChequeHistoryResult getResult() {
        return ebmkIssuedChequeHistoryResult;
    }

    public void setResult(EBMKIssuedChequeHistoryResult result) {
        this.ebmkIssuedChequeHistoryResult = result;
    }


    /**
     * This is a non-static inner class, so each instance belongs to an enclosing
     * EBMKIssuedChequeHistory object.
     */
    public class EBMKIssuedChequeHistoryResult extends ResponseResultObject {
        /**
         * History entries arrive here; there are no Count or HasMorePages fields, so nothing in
         * this reply tells the caller whether more entries exist.
         */
        @SerializedName("Collection")
        private List<IssuedChequeHistoryItem> collection = null;
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion = null;
        @SerializedName("Roles")
        private List<Role> roles = null;
        @SerializedName("FeeCollection")
        private List<FeeCollection> feeCollection = null;
        /**
         * Boxed so that an absent value stays null; unboxing it directly into a boolean throws
         * NullPointerException.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        @SerializedName("Items")
        private List<GenericItem> items = null;

        /**
         * Hands the extended properties to ResponseResultObject and leaves every declared field
         * null until it is set.
         */
        public EBMKIssuedChequeHistoryResult(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        public List<IssuedChequeHistoryItem> getCollection() {
            return collection;
        }

        public void setCollection(List<IssuedChequeHistoryItem> collection) {
            this.collection = collection;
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
