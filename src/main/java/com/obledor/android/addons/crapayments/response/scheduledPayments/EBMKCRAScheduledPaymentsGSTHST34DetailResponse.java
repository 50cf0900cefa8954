/*
 * Gson-bound reply for the detail of a GST/HST34 scheduled payment. ResponseObject holds the
 * envelope, and GetDetailGSTHST34Results under "Result" holds list groups, one
 * ItemCRAPaymentGstHst34, out-parameters, roles, fee entries, a boxed success flag, a message and
 * generic items. Values pass through getters and setters unchanged. A key missing from the JSON
 * leaves its field null, including the success flag.
 */
package com.obledor.android.addons.crapayments.response.scheduledPayments;

import com.obledor.android.addons.crapayments.FeeCollection;
import com.obledor.android.addons.crapayments.OutParametersCollection;
import com.obledor.android.addons.crapayments.RoleItem;
import com.obledor.android.addons.crapayments.request.ItemCRAPaymentGstHst34;
import com.obledor.android.addons.crapayments.response.ListGroup;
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

public class EBMKCRAScheduledPaymentsGSTHST34DetailResponse extends ResponseObject {
    /**
     * Set by the constructor, setResult or Gson. A reply without "Result" leaves it null.
     */
    @SerializedName("Result")
    private GetDetailGSTHST34Results result;

    public EBMKCRAScheduledPaymentsGSTHST34DetailResponse(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String validationId, String objectid, ProgressObj progress, Boolean xvalue, String sourceSystemId, GetDetailGSTHST34Results result) {
        super(error, messages, metaInfo, validationId, objectid, progress, xvalue, sourceSystemId);
        this.result = result;
    }

    public GetDetailGSTHST34Results getResult() {
        return result;
    }

    public void setResult(GetDetailGSTHST34Results result) {
        this.result = result;
    }

    /**
     * This is a non-static inner class: building it by hand takes an enclosing response instance,
     * as in response.new GetDetailGSTHST34Results(...).
     */
    public class GetDetailGSTHST34Results extends ResponseResultObject {
        /**
         * List groups come from "ListGroups", the same key the scheduled-payment detail reply
         * reads.
         */
        @SerializedName("ListGroups")
        private List<ListGroup> listGroups;
        /**
         * The record here is an ItemCRAPaymentGstHst34, the same type the simulation-confirm reply
         * returns. The scheduled-payment detail reply uses RemittanceItem instead.
         */
        @SerializedName("Item")
        private ItemCRAPaymentGstHst34 item;
        @SerializedName("OutParametersColletion")
        private List<OutParametersCollection> outParametersColletion;
        @SerializedName("Roles")
        private List<RoleItem> roles;
        /**
         * "FeeCollection" is read here as FeeCollection elements, unlike the FeeItem lists in the
         * other two scheduled-payment replies. Gson builds the declared type.
         */
        @SerializedName("FeeCollection")
        private List<FeeCollection> feeCollection;
        /**
         * Boxed Boolean, unlike the primitive flag in the scheduled-payment detail reply, so it is
         * null when "Success" is absent. Callers must null-check it before unboxing.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        @SerializedName("Items")
        private List<GenericItem> items;

        /**
         * The constructor takes eight payload arguments after the extended properties, and several
         * of them are lists with different element types. Passing them out of order fails to
         * compile unless two lists share a type.
         */
        public GetDetailGSTHST34Results(List<ExtendedPropertie> extendedProperties, List<ListGroup> listGroups, ItemCRAPaymentGstHst34 item, List<OutParametersCollection> outParametersColletion, List<RoleItem> roles, List<FeeCollection> feeCollection, Boolean success, String message, List<GenericItem> items) {
            super(extendedProperties);
            this.listGroups = listGroups;
            this.item = item;
            this.outParametersColletion = outParametersColletion;
            this.roles = roles;
            this.feeCollection = feeCollection;
            this.success = success;
            this.message = message;
            this.items = items;
        }

        public List<ListGroup> getListGroups() {
            return listGroups;
        }

        public void setListGroups(List<ListGroup> listGroups) {
            this.listGroups = listGroups;
        }

        public ItemCRAPaymentGstHst34 getItem() {
            return item;
        }

        public void setItem(ItemCRAPaymentGstHst34 item) {
            this.item = item;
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
