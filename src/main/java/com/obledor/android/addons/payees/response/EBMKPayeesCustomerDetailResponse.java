/*
 * Models the Gson-mapped reply to a customer payee detail request. The envelope fields go to the
 * superclass, and the inner CustomerDetailResult maps the "Result" object: a CustomerPayee under
 * "PayeeItem", ConfirmationNumber, ListGroups, and items, roles, fees, out-parameters, Success and
 * Message. It mirrors the payee detail response except for the payee type and the primitive
 * Success flag. Fields with no matching JSON key keep their defaults: null for references and
 * false for Success.
 */
package com.obledor.android.addons.payees.response;

import com.obledor.android.addons.payees.CustomerPayee;
import com.obledor.android.addons.payees.FeeItem;
import com.obledor.android.addons.payees.Item;
import com.obledor.android.addons.payees.ListGroup;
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

public class EBMKPayeesCustomerDetailResponse extends ResponseObject {

    /**
     * Null when "Result" is absent or null was passed in, so check before reading the payee.
     */
    @SerializedName("Result")
    private CustomerDetailResult result;

    public EBMKPayeesCustomerDetailResponse(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String responseVersion, String transactionId, ProgressObj progressObj, Boolean success, String message, CustomerDetailResult result) {
        super(error, messages, metaInfo, responseVersion, transactionId, progressObj, success, message);
        this.result = result;
    }

    public CustomerDetailResult getResult() {
        return result;
    }

    public void setResult(CustomerDetailResult result) {
        this.result = result;
    }

    /**
     * Inner, not static, class; construct it through an enclosing response instance.
     */
    public class CustomerDetailResult extends ResponseResultObject {

        @SerializedName("Items")
        private List<Item> Items = null;

        @SerializedName("Message")
        private String Message;

        /**
         * Primitive boolean, so a body lacking "Success" reads as false instead of null.
         */
        @SerializedName("Success")
        private boolean Success;

        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> OutParametersColletion = null;

        @SerializedName("Roles")
        private List<Role> roles;

        /**
         * Bound to "FeeCollection"; the field name does not match the key.
         */
        @SerializedName("FeeCollection")
        private List<FeeItem> feeItemList;

        @SerializedName("ConfirmationNumber")
        private String ConfirmationNumber;

        @SerializedName("ListGroups")
        private List<ListGroup> ListGroups = null;

        /**
         * A CustomerPayee, unlike the Payee type the plain detail response reads from the same
         * key.
         */
        @SerializedName("PayeeItem")
        private CustomerPayee PayeeItem;

        /**
         * The parameter order (roles and feeItemList before OutParametersColletion) differs from
         * the field order, so positional callers follow this signature. Arguments are stored as
         * given.
         */
        public CustomerDetailResult(List<ExtendedPropertie> ExtendedProperties, List<Item> Items, String Message, boolean Success, List<Role> roles, List<FeeItem> feeItemList, List<OutParametersColletion> OutParametersColletion, String ConfirmationNumber, List<ListGroup> listGroups, CustomerPayee PayeeItem) {
            super(ExtendedProperties);
            this.Items = Items;
            this.Message = Message;
            this.Success = Success;
            this.roles = roles;
            this.feeItemList = feeItemList;
            this.OutParametersColletion = OutParametersColletion;
            this.ConfirmationNumber = ConfirmationNumber;
            this.ListGroups = listGroups;
            this.PayeeItem = PayeeItem;
        }

        public List<Item> getItems() {
            return Items;
        }

        /**
         * The parameter shadows the field, so this.Items is needed. A bare Items = Items would
         * assign the parameter to itself.
         */
        public void setItems(List<Item> Items) {
            this.Items = Items;
        }

        public String getMessage() {
            return Message;
        }

        public void setMessage(String Message) {
            this.Message = Message;
        }

        /**
         * Returns the primitive, so callers never see null here, only false for a missing flag.
         */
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

        public String getConfirmationNumber() {
            return ConfirmationNumber;
        }

        /**
         * Works only because the parameter name differs in case from the field. Matching the names
         * would leave the field unchanged.
         */
        public void setConfirmationNumber(String confirmationNumber) {
            ConfirmationNumber = confirmationNumber;
        }

        public List<ListGroup> getListGroups() {
            return ListGroups;
        }

        public void setListGroups(List<ListGroup> listGroups) {
            this.ListGroups = listGroups;
        }

        public CustomerPayee getPayeeItem() {
            return PayeeItem;
        }

        public void setPayeeItem(CustomerPayee PayeeItem) {
            this.PayeeItem = PayeeItem;
        }

        public List<Role> getRoles() {
            return roles;
        }

        public void setRoles(List<Role> roles) {
            this.roles = roles;
        }
    }
}
