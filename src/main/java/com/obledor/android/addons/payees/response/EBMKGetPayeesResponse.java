/*
 * Models the Gson-mapped reply to a payee list request. The envelope fields go to the superclass,
 * and the inner Result maps the object under "Result": a page of CustomerPayee entries with Count
 * and HasMorePages, alongside the roles, fees, out-parameters, generic items and the body's own
 * Success and Message. Every Result field is a wrapper type or a list with no initializer, so any
 * key missing from the JSON leaves it null. Callers therefore null-check before unboxing or
 * iterating.
 */
package com.obledor.android.addons.payees.response;

import com.obledor.android.addons.payees.CustomerPayee;
import com.obledor.android.addons.payees.FeeItem;
import com.obledor.android.addons.payees.OutParametersColletion;
import com.obledor.android.addons.payees.Role;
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

public class EBMKGetPayeesResponse extends ResponseObject {

    /**
     * Not set by the constructor, so this stays null until setResult is called or the JSON
     * deserializer fills it from "Result".
     */
    @SerializedName("Result")
    private Result result;

    /**
     * Unlike the other payee responses, this constructor takes no Result argument, so a response
     * built in code has a null result until setResult runs.
     */
    public EBMKGetPayeesResponse(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String responseVersion, String transactionId, ProgressObj progressObj, Boolean success, String message) {
        super(error, messages, metaInfo, responseVersion, transactionId, progressObj, success, message);
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public class Result extends ResponseResultObject {

        /**
         * The CustomerPayee entries of this reply; null rather than empty when the key is absent.
         */
        @SerializedName("Payees")
        private List<CustomerPayee> payees;

        /**
         * Integer rather than int, so an absent "Count" is null, and assigning it to an int throws
         * NullPointerException.
         */
        @SerializedName("Count")
        private Integer count;

        /**
         * Boolean may be null. A test like if (getHasMorePages()) throws on null, while
         * Boolean.TRUE.equals(getHasMorePages()) treats a missing flag as false.
         */
        @SerializedName("HasMorePages")
        private Boolean hasMorePages;

        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion;

        @SerializedName("Roles")
        private List<Role> roles;

        @SerializedName("FeeCollection")
        private List<FeeItem> feeCollection;

        /**
         * Boolean here, unlike the primitive flag in the add-payee and customer-detail results, so
         * null means the key was absent.
         */
        @SerializedName("Success")
        private Boolean success;

        @SerializedName("Message")
        private String message;

        /**
         * Items here are GenericItem, whereas the add and detail responses map the same "Items"
         * key to the payees Item type.
         */
        @SerializedName("Items")
        private List<GenericItem> items;

        /**
         * All arguments are stored by reference without checks. ExtendedProperties is handed to
         * the superclass first, as the superclass constructor call must come first.
         */
        public Result(List<ExtendedPropertie> ExtendedProperties, List<CustomerPayee> payees, Integer count, Boolean hasMorePages, List<OutParametersColletion> outParametersColletion, List<Role> roles, List<FeeItem> feeCollection, Boolean success, String message, List<GenericItem> items) {
            super(ExtendedProperties);
            this.payees = payees;
            this.count = count;
            this.hasMorePages = hasMorePages;
            this.outParametersColletion = outParametersColletion;
            this.roles = roles;
            this.feeCollection = feeCollection;
            this.success = success;
            this.message = message;
            this.items = items;
        }

        public List<CustomerPayee> getPayees() {
            return payees;
        }

        public void setPayees(List<CustomerPayee> payees) {
            this.payees = payees;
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
