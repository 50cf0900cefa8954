/*
 * Models the JSON reply that carries a list of e-statement preferences. Gson fills the shared
 * envelope fields held by ResponseObject, and the "Result" key maps to the nested result class.
 * That class holds the preference list along with output parameters, a fee item, a success flag, a
 * message and generic items. Callers call getResult() and then the result's getters. Nothing is
 * computed or checked here, so any list or object can be null when it was never set.
 */
package com.obledor.android.addons.estatements.response;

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

public class EBMKEStatementsPreferencesListResponse extends ResponseObject {

    /**
     * The explicit JSON key ties the reply's "Result" entry to this field, so renaming the Java
     * field does not change what Gson reads.
     */
    @SerializedName("Result")
    private EBMKEStatementsPreferencesListResponseResult Result;


    /**
     * Passes the eight envelope values straight to ResponseObject in the same order and keeps only
     * the result here; no argument is validated.
     */
    public EBMKEStatementsPreferencesListResponse(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfo, String serverDate, String serverId, ProgressObj progress, Boolean isSuccess, String requestId, EBMKEStatementsPreferencesListResponseResult result) {
        super(error, apiMessages, metaInfo, serverDate, serverId, progress, isSuccess, requestId);
        Result = result;
    }

    public EBMKEStatementsPreferencesListResponseResult getResult() {
        return Result;
    }

    public void setResult(EBMKEStatementsPreferencesListResponseResult result) {
        Result = result;
    }

    /**
     * A non-static inner class, so each instance holds a reference to an enclosing response. Java
     * code that builds one directly needs an outer instance, as in response.new
     * EBMKEStatementsPreferencesListResponseResult(...).
     */
    public class EBMKEStatementsPreferencesListResponseResult extends ResponseResultObject {

        @SerializedName("EStatementPreferences")
        private List<EStatementPreference> eStatementPreferences;

        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion;

        @SerializedName("FeeItem")
        private FeeItem feeItem;

        /**
         * A boxed Boolean, so getSuccess() can return null. Unboxing that null into a boolean
         * throws NullPointerException, so comparing with Boolean.TRUE avoids the check.
         */
        @SerializedName("Success")
        private Boolean success;

        @SerializedName("Message")
        private String message;

        @SerializedName("Items")
        private List<GenericItem> items;

        /**
         * Hands extendedProperties to ResponseResultObject and stores the other six arguments as
         * given. The lists are kept by reference, so later changes to a passed list show through
         * the getters.
         */
        public EBMKEStatementsPreferencesListResponseResult(List<ExtendedPropertie> extendedProperties, List<EStatementPreference> eStatementPreferences, List<OutParametersColletion> outParametersColletion, FeeItem feeItem, Boolean success, String message, List<GenericItem> items) {
            super(extendedProperties);

            this.eStatementPreferences = eStatementPreferences;
            this.outParametersColletion = outParametersColletion;
            this.feeItem = feeItem;
            this.success = success;
            this.message = message;
            this.items = items;
        }

        public List<EStatementPreference> getEStatementPreferences() {
            return eStatementPreferences;
        }

        public void setEStatementPreferences(List<EStatementPreference> eStatementPreferences) {
            this.eStatementPreferences = eStatementPreferences;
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
