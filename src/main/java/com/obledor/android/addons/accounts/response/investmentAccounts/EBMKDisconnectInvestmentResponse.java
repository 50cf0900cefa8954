/*
 * Models the reply to a disconnect-investment request for Gson. The outer class holds the envelope
 * that ResponseObject manages, and the JSON key Result maps to the inner result class. That class
 * carries output parameters, roles, fee entries, a success flag, a message and generic items.
 * Values arrive through Gson or the constructors and setters and are read back unchanged through
 * the getters.
 */
package com.obledor.android.addons.accounts.response.investmentAccounts;

import com.obledor.android.addons.accounts.response.FeeCollection;
import com.obledor.android.addons.accounts.response.OutParametersColletion;
import com.obledor.android.addons.accounts.response.Roles;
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

public class EBMKDisconnectInvestmentResponse extends ResponseObject {
    /**
     * Bound to the key Result even though the field and its accessors use a longer name. The
     * constructor leaves it null until Gson or the setter fills it.
     */
    @SerializedName("Result")
    private EBMKDisconnectInvestmentResponseResult ebmkDisconnectInvestmentResponseResult;

    /**
     * Passes the eight envelope values to ResponseObject in order and sets nothing else.
     */
    public EBMKDisconnectInvestmentResponse(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfoObj, String sessionID, String serverTime, ProgressObj progress, Boolean processStatus, String processID) {
        super(error, messages, metaInfoObj, sessionID, serverTime, progress, processStatus, processID);
    }

    /**
     * Result
     */
    public EBMKDisconnectInvestmentResponseResult getEbmkDisconnectInvestmentResponseResult() {
        return ebmkDisconnectInvestmentResponseResult;
    }

    public void setEbmkDisconnectInvestmentResponseResult(EBMKDisconnectInvestmentResponseResult ebmkDisconnectInvestmentResponseResult) {
        this.ebmkDisconnectInvestmentResponseResult = ebmkDisconnectInvestmentResponseResult;
    }

    /**
     * A non-static inner class, so creating one in code requires an enclosing response instance,
     * for example response.new EBMKDisconnectInvestmentResponseResult(...).
     */
    public class EBMKDisconnectInvestmentResponseResult extends ResponseResultObject {
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion;
        @SerializedName("Roles")
        private List<Roles> roles;
        @SerializedName("FeeCollection")
        private List<FeeCollection> feeCollection;
        /**
         * A primitive boolean, so it is never null. A missing Success key leaves it false, which
         * reads the same as an explicit failure.
         */
        @SerializedName("Success")
        private boolean success;
        @SerializedName("Message")
        private String message;
        /**
         * Null when the key is absent, so check it before iterating.
         */
        @SerializedName("Items")
        private List<GenericItem> items;

        /**
         * extendedProperties goes to ResponseResultObject; the remaining arguments, lists
         * included, are stored by reference.
         */
        public EBMKDisconnectInvestmentResponseResult(List<ExtendedPropertie> extendedProperties, List<OutParametersColletion> outParametersColletion, List<Roles> roles, List<FeeCollection> feeCollection, boolean success, String message, List<GenericItem> items) {
            super(extendedProperties);
            this.outParametersColletion = outParametersColletion;
            this.roles = roles;
            this.feeCollection = feeCollection;
            this.success = success;
            this.message = message;
            this.items = items;
        }

        public List<OutParametersColletion> getOutParametersColletion() {
            return outParametersColletion;
        }

        public void setOutParametersColletion(List<OutParametersColletion> outParametersColletion) {
            this.outParametersColletion = outParametersColletion;
        }

        public List<Roles> getRoles() {
            return roles;
        }

        public void setRoles(List<Roles> roles) {
            this.roles = roles;
        }

        public List<FeeCollection> getFeeCollection() {
            return feeCollection;
        }

        public void setFeeCollection(List<FeeCollection> feeCollection) {
            this.feeCollection = feeCollection;
        }

        /**
         * Never null, so false covers both a reported failure and an absent flag.
         */
        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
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
