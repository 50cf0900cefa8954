/*
 * Models the Gson-mapped reply to a payee detail request. The envelope fields go to the
 * superclass, and the inner DetailResult maps the "Result" object: a single Payee under
 * "PayeeItem", a ConfirmationNumber, ListGroups, and the usual items, roles, fees, out-parameters,
 * Success and Message. Several Java names differ from their JSON keys (roleList for "Roles",
 * feeItemList for "FeeCollection", payee for "PayeeItem"). The annotation, not the field name,
 * decides which key is read.
 */
package com.obledor.android.addons.payees.response;

import com.obledor.android.addons.payees.FeeItem;
import com.obledor.android.addons.payees.Item;
import com.obledor.android.addons.payees.ListGroup;
import com.obledor.android.addons.payees.OutParametersColletion;
import com.obledor.android.addons.payees.Payee;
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

public class EBMKPayeeDetailResponse extends ResponseObject {
    /**
     * Holds the DetailResult parsed from "Result"; null if that key is absent.
     */
    @SerializedName("Result")
    private DetailResult result;

    public EBMKPayeeDetailResponse(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String responseVersion, String transactionId, ProgressObj progressObj, Boolean success, String message, DetailResult result) {
        super(error, messages, metaInfo, responseVersion, transactionId, progressObj, success, message);
        this.result = result;
    }

    public DetailResult getResult() {
        return result;
    }

    public void setResult(DetailResult result) {
        this.result = result;
    }

    /**
     * Non-static inner class; instances created in code need an enclosing EBMKPayeeDetailResponse.
     */
    public class DetailResult extends ResponseResultObject {

        /**
         * The = null initializer only restates the default, and the constructor overwrites it with
         * its argument.
         */
        @SerializedName("Items")
        private List<Item> items = null;

        @SerializedName("Message")
        private String message;

        /**
         * Boolean wrapper, so a missing "Success" yields null. Unboxing it directly in a condition
         * throws.
         */
        @SerializedName("Success")
        private Boolean success;

        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion = null;

        /**
         * Read from the "Roles" key despite the roleList field name.
         */
        @SerializedName("Roles")
        private List<Role> roleList;

        @SerializedName("FeeCollection")
        private List<FeeItem> feeItemList;

        @SerializedName("ConfirmationNumber")
        private String ConfirmationNumber;

        @SerializedName("ListGroups")
        private List<ListGroup> ListGroups = null;

        /**
         * Typed as Payee, whereas the customer-detail response maps the same "PayeeItem" key to
         * CustomerPayee, so the two replies are not interchangeable.
         */
        @SerializedName("PayeeItem")
        private Payee payee;

        /**
         * The lowercase listGroups parameter is assigned to the capitalised ListGroups field.
         * Lists and the payee are kept as given, without copying.
         */
        public DetailResult(List<ExtendedPropertie> ExtendedProperties, List<Item> items, String message, Boolean success, List<OutParametersColletion> outParametersColletion, List<Role> roleList, List<FeeItem> feeItemList, String ConfirmationNumber, List<ListGroup> listGroups, Payee payee) {
            super(ExtendedProperties);
            this.items = items;
            this.message = message;
            this.success = success;
            this.outParametersColletion = outParametersColletion;
            this.roleList = roleList;
            this.feeItemList = feeItemList;
            this.ConfirmationNumber = ConfirmationNumber;
            this.ListGroups = listGroups;
            this.payee = payee;
        }

        public List<Role> getRoleList() {
            return roleList;
        }

        public void setRoleList(List<Role> roleList) {
            this.roleList = roleList;
        }

        public List<FeeItem> getFeeItemList() {
            return feeItemList;
        }

        public void setFeeItemList(List<FeeItem> feeItemList) {
            this.feeItemList = feeItemList;
        }

        public List<Item> getItems() {
            return items;
        }

        public void setItems(List<Item> items) {
            this.items = items;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public Boolean getSuccess() {
            return success;
        }

        public void setSuccess(Boolean success) {
            this.success = success;
        }

        public List<OutParametersColletion> getOutParametersColletion() {
            return outParametersColletion;
        }

        public void setOutParametersColletion(List<OutParametersColletion> outParametersColletion) {
            this.outParametersColletion = outParametersColletion;
        }

        public String getConfirmationNumber() {
            return ConfirmationNumber;
        }

        /**
         * The parameter differs from the field only in case, so the bare assignment targets the
         * field. Renaming the parameter to ConfirmationNumber would turn this into a
         * self-assignment that leaves the field unchanged.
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

        public Payee getPayee() {
            return payee;
        }

        public void setPayee(Payee payee) {
            this.payee = payee;
        }
    }
}
