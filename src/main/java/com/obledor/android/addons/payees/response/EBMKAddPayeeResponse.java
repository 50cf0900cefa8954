/*
 * Models the Gson-mapped reply to an add-payee call. The outer object passes the shared envelope
 * fields (error, messages, meta info, success flag and so on) to its superclass, and the inner
 * Result holds the body found under the JSON key "Result". Each field is bound to its JSON key by
 * @SerializedName, so renaming a Java field leaves parsing intact, while editing an annotation
 * value breaks it. Result carries its own Success and Message, separate from the envelope ones,
 * plus the new PayeeId and the roles, fees, items and out-parameter lists returned with it.
 */
package com.obledor.android.addons.payees.response;

import com.obledor.android.addons.payees.FeeItem;
import com.obledor.android.addons.payees.Item;
import com.obledor.android.addons.payees.OutParametersColletion;
import com.obledor.android.addons.payees.Role;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKAddPayeeResponse extends ResponseObject {

    /**
     * Null when the reply has no "Result" key or when null is passed to the constructor, so
     * callers check it before reading PayeeId or the lists.
     */
    @SerializedName("Result")
    private Result result;

    public EBMKAddPayeeResponse(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String responseVersion, String transactionId, ProgressObj progressObj, Boolean success, String message, Result result) {
        super(error, messages, metaInfo, responseVersion, transactionId, progressObj, success, message);
        this.result = result;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * Result is a non-static inner class, so code outside this class builds one through an
     * enclosing instance, as in response.new Result(...).
     */
    public class Result extends ResponseResultObject {

        @SerializedName("Items")
        private List<Item> Items = null;

        @SerializedName("Message")
        private String Message;

        /**
         * Primitive boolean, so a body with no "Success" key reads as false rather than null, and
         * a missing flag cannot be told apart from a failed one.
         */
        @SerializedName("Success")
        private boolean Success;

        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> OutParametersColletion = null;

        /**
         * Identifier of the payee the call created, kept as the String the server sends.
         */
        @SerializedName("PayeeId")
        private String PayeeId;

        @SerializedName("Roles")
        private List<Role> roles;

        @SerializedName("FeeCollection")
        private List<FeeItem> feeCollection;


        /**
         * The lists are stored as passed, not copied, so changes the caller makes afterwards show
         * through the getters. ExtendedProperties goes to the superclass.
         */
        public Result(List<ExtendedPropertie> ExtendedProperties, List<Item> Items, String Message, boolean Success, List<Role> roles, List<FeeItem> feeCollection, List<OutParametersColletion> OutParametersColletion, String PayeeId) {
            super(ExtendedProperties);
            this.Items = Items;
            this.Message = Message;
            this.Success = Success;
            this.roles = roles;
            this.feeCollection = feeCollection;
            this.OutParametersColletion = OutParametersColletion;
            this.PayeeId = PayeeId;
        }

        public List<Role> getRoles() {
            return roles;
        }

        public void setRoles(List<Role> roles) {
            this.roles = roles;
        }

        public List<FeeItem> getFeeCollection() {
            return feeCollection;
        }

        public void setFeeCollection(List<FeeItem> feeCollection) {
            this.feeCollection = feeCollection;
        }

        public List<Item> getItems() {
            return Items;
        }

        public void setItems(List<Item> items) {
            Items = items;
        }

        public String getMessage() {
            return Message;
        }

        public void setMessage(String Message) {
            this.Message = Message;
        }

        public boolean getSuccess() {
            return Success;
        }

        public void setSuccess(boolean Success) {
            this.Success = Success;
        }

        public List<OutParametersColletion> getOutParametersColletion() {
            return OutParametersColletion;
        }

        public void setOutParametersColletion(List<OutParametersColletion> OutParametersColletion) {
            this.OutParametersColletion = OutParametersColletion;
        }

        public String getPayeeId() {
            return PayeeId;
        }

        public void setPayeeId(String PayeeId) {
            this.PayeeId = PayeeId;
        }
    }
}
