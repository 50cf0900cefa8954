/*
 * Models the JSON reply that describes one account sweep. ResponseObject supplies the envelope,
 * and the "Result" key maps to a nested EBMKDetailsAccountSweepsResponseResult. That result holds
 * the sweep itself as a single Collection under "Item", alongside a GenericItem list under
 * "Items", list groups, fees, roles, out parameters, and a result-level message and success flag.
 * Gson matches each field by its @SerializedName key; absent keys leave reference fields null and
 * Success false. Callers reach the sweep through getResult().getItem(), checking both steps for
 * null.
 */
package com.obledor.android.addons.accounts.response.accountSweeps;

import com.obledor.android.addons.accounts.Collection;
import com.obledor.android.addons.accounts.response.ListGroups;
import com.obledor.android.addons.accounts.response.OutParametersColletion;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.GenericItem;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;
import com.obledor.android.addons.accounts.response.FeeCollection;
import com.obledor.android.addons.accounts.response.Roles;

import java.util.List;

public class EBMKDetailsAccountSweepsResponse extends ResponseObject {

    /**
     * Null when the reply has no "Result" object.
     */
    @SerializedName("Result")
    private EBMKDetailsAccountSweepsResponseResult result;

    /**
     * Uses the eight-argument ResponseObject constructor, with no headers map, and leaves result
     * null.
     */
    public EBMKDetailsAccountSweepsResponse(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestId, String sessionId, ProgressObj progress, Boolean success, String message) {
        super(error, messages, metaInfo, requestId, sessionId, progress, success, message);
    }

    public EBMKDetailsAccountSweepsResponseResult getResult() {
        return result;
    }

    public void setResult(EBMKDetailsAccountSweepsResponseResult result) {
        this.result = result;
    }

    /**
     * Non-static inner class, so building one in Java needs an outer instance, as in response.new
     * EBMKDetailsAccountSweepsResponseResult(...).
     */
    public class EBMKDetailsAccountSweepsResponseResult extends ResponseResultObject {

        /**
         * Items is a GenericItem list, distinct from the single Collection under "Item" below; the
         * two keys differ only by the trailing s.
         */
        @SerializedName("Items")
        private List<GenericItem> Items;

        @SerializedName("Message")
        private String Message;

        /**
         * Primitive, unlike the boxed Success in the delete result, so a reply without "Success"
         * reads as false, never null.
         */
        @SerializedName("Success")
        private boolean Success;

        /**
         * Several fields share their names with their types: FeeCollection, Roles,
         * OutParametersColletion and ListGroups. Inside this class a bare name in an expression
         * resolves to the field, so a static member of one of those types must be reached through
         * its full package name.
         */
        @SerializedName("FeeCollection")
        private List<FeeCollection> FeeCollection;

        @SerializedName("Roles")
        private List<Roles> Roles;

        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> OutParametersColletion;

        /**
         * An absent "ListGroups" key leaves this null rather than an empty list.
         */
        @SerializedName("ListGroups")
        private List<ListGroups> ListGroups;

        /**
         * This Collection is the imported com.obledor.android.addons.accounts.Collection, not
         * java.util.Collection, which in this file would need its full name.
         */
        @SerializedName("Item")
        private Collection Item;

        /**
         * Arguments follow the order of the field declarations, Items first and Item last, with
         * extendedProperties going to ResponseResultObject; list references are stored uncopied.
         */
        public EBMKDetailsAccountSweepsResponseResult(List<ExtendedPropertie> extendedProperties, List<GenericItem> items, String message, boolean success, List<FeeCollection> feeCollection, List<Roles> roles, List<OutParametersColletion> outParametersColletion, List<ListGroups> listGroups, Collection item) {
            super(extendedProperties);
            Items = items;
            Message = message;
            Success = success;
            FeeCollection = feeCollection;
            Roles = roles;
            OutParametersColletion = outParametersColletion;
            ListGroups = listGroups;
            Item = item;
        }

        public List<GenericItem> getItems() {
            return Items;
        }

        public void setItems(List<GenericItem> items) {
            Items = items;
        }

        public String getMessage() {
            return Message;
        }

        public void setMessage(String message) {
            Message = message;
        }

        /**
         * Returns the primitive, so a caller cannot tell a false sent by the server from a missing
         * key.
         */
        public boolean getSuccess() {
            return Success;
        }

        public void setSuccess(boolean success) {
            Success = success;
        }

        public List<FeeCollection> getFeeCollection() {
            return FeeCollection;
        }

        public void setFeeCollection(List<FeeCollection> feeCollection) {
            FeeCollection = feeCollection;
        }

        public List<Roles> getRoles() {
            return Roles;
        }

        public void setRoles(List<Roles> roles) {
            Roles = roles;
        }

        public List<OutParametersColletion> getOutParametersColletion() {
            return OutParametersColletion;
        }

        public void setOutParametersColletion(List<OutParametersColletion> outParametersColletion) {
            OutParametersColletion = outParametersColletion;
        }

        public List<ListGroups> getListGroups() {
            return ListGroups;
        }

        public void setListGroups(List<ListGroups> listGroups) {
            ListGroups = listGroups;
        }

        public Collection getItem() {
            return Item;
        }

        public void setItem(Collection item) {
            Item = item;
        }
    }
}
