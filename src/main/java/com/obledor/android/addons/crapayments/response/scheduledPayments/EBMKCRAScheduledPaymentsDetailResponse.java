/*
 * Gson-bound reply carrying the detail of one scheduled payment. ResponseObject takes the
 * envelope, and GetDetailResults under "Result" holds a RemittanceItem, generic items, a message,
 * a success flag, fee, role and out-parameter lists, and list groups. Its success flag is a
 * primitive boolean, so, unlike the boxed flags in the other replies, it can never be null. Every
 * accessor reads or writes a field directly.
 */
package com.obledor.android.addons.crapayments.response.scheduledPayments;

import com.obledor.android.addons.crapayments.FeeItem;
import com.obledor.android.addons.crapayments.OutParametersCollection;
import com.obledor.android.addons.crapayments.RoleItem;
import com.obledor.android.addons.crapayments.request.RemittanceItem;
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

public class EBMKCRAScheduledPaymentsDetailResponse extends ResponseObject {
    /**
     * This field may be null when the reply lacks "Result" or the constructor was given null, so
     * check before reading the detail.
     */
    @SerializedName("Result")
    private GetDetailResults result;

    public EBMKCRAScheduledPaymentsDetailResponse(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo,
                                                  String validationId, String objectid, ProgressObj progress,
                                                  Boolean xvalue, String sourceSystemId, GetDetailResults result) {
        super(error, messages, metaInfo, validationId, objectid, progress, xvalue, sourceSystemId);
        this.result = result;
    }

    public GetDetailResults getResult() {
        return result;
    }

    public void setResult(GetDetailResults result) {
        this.result = result;
    }

    /**
     * This is a non-static inner class, so construction in code needs an enclosing
     * EBMKCRAScheduledPaymentsDetailResponse instance.
     */
    public class GetDetailResults extends ResponseResultObject {
        /**
         * The single detail record is read from the "Item" key as a RemittanceItem. It is null if
         * the key is absent.
         */
        @SerializedName("Item")
        private RemittanceItem item;
        @SerializedName("Items")
        private List<GenericItem> items;
        @SerializedName("Message")
        private String message;
        /**
         * Primitive boolean: a missing or null "Success" leaves it at the JVM default of false. As
         * a result, an absent flag cannot be told apart from an explicit false.
         */
        @SerializedName("Success")
        private boolean success;
        /**
         * FeeItem elements under the "FeeCollection" key. The lowercase field name sets the getter
         * name getFeecollection, which differs in case from the getters in the other replies.
         */
        @SerializedName("FeeCollection")
        private List<FeeItem> feecollection;
        @SerializedName("Roles")
        private List<RoleItem> roles;
        /**
         * Gson matches this key string exactly. Editing it would leave the out-parameter list null
         * after parsing.
         */
        @SerializedName("OutParametersColletion")
        private List<OutParametersCollection> outparameterscolletion;
        /**
         * "ListGroups" is bound here and in the GST/HST34 detail reply, but in none of the other
         * payloads in these files.
         */
        @SerializedName("ListGroups")
        private List<ListGroup> listgroups;

        /**
         * The arguments follow a different order from the field declarations: item comes before
         * items and message, and success is a primitive here. Swapping two lists of the same type
         * would compile silently.
         */
        public GetDetailResults(List<ExtendedPropertie> extendedProperties, RemittanceItem item, List<GenericItem> items, String message, boolean success, List<FeeItem> feecollection, List<RoleItem> roles, List<OutParametersCollection> outparameterscolletion, List<ListGroup> listgroups) {
            super(extendedProperties);
            this.item = item;
            this.items = items;
            this.message = message;
            this.success = success;
            this.feecollection = feecollection;
            this.roles = roles;
            this.outparameterscolletion = outparameterscolletion;
            this.listgroups = listgroups;
        }

        public RemittanceItem getItem() {
            return item;
        }

        public void setItem(RemittanceItem item) {
            this.item = item;
        }

        public List<GenericItem> getItems() {
            return items;
        }

        public void setItems(List<GenericItem> items) {
            this.items = items;
        }

        /**
         * isSuccess() and getSuccess() both return the same field, so callers may use either one.
         */
        public boolean isSuccess() {
            return success;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public boolean getSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public List<FeeItem> getFeecollection() {
            return feecollection;
        }

        public void setFeecollection(List<FeeItem> feecollection) {
            this.feecollection = feecollection;
        }

        public List<RoleItem> getRoles() {
            return roles;
        }

        public void setRoles(List<RoleItem> roles) {
            this.roles = roles;
        }

        public List<OutParametersCollection> getOutparameterscolletion() {
            return outparameterscolletion;
        }

        public void setOutparameterscolletion(List<OutParametersCollection> outparameterscolletion) {
            this.outparameterscolletion = outparameterscolletion;
        }

        public List<ListGroup> getListgroups() {
            return listgroups;
        }

        public void setListgroups(List<ListGroup> listgroups) {
            this.listgroups = listgroups;
        }
    }
}
