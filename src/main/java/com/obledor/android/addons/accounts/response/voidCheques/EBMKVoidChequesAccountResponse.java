/*
 * Models a server reply whose payload sits under the JSON key "Result", next to the shared
 * ResponseObject fields that the superclass constructor receives. Gson fills fields by their
 * SerializedName keys, so after parsing, the data is read through getResult() from the inner
 * EBMKVoidChequesAccountResponseResult. That inner object pairs a list of generic items with one
 * AccountVoidChequeItem, and adds a message, a success flag, fees, roles and output parameters.
 */
package com.obledor.android.addons.accounts.response.voidCheques;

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

public class EBMKVoidChequesAccountResponse extends ResponseObject {

    /**
     * The constructor does not set this, so it stays null until setResult assigns it or Gson fills
     * it from the "Result" key.
     */
    @SerializedName("Result")
    private EBMKVoidChequesAccountResponseResult result;


    /**
     * Every argument goes straight to ResponseObject, and the payload must be attached afterwards
     * through setResult.
     */
    public EBMKVoidChequesAccountResponse(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfo, String status, String message, ProgressObj progress, Boolean statuscode, String version) {
        super(error, apiMessages, metaInfo, status, message, progress, statuscode, version);
    }

    public EBMKVoidChequesAccountResponseResult getResult() {
        return result;
    }

    public void setResult(EBMKVoidChequesAccountResponseResult result) {
        this.result = result;
    }

    /**
     * This is a non-static inner class, so creating it with new needs an enclosing response
     * instance, as in response.new EBMKVoidChequesAccountResponseResult(...).
     */
    public class EBMKVoidChequesAccountResponseResult extends ResponseResultObject {

        /**
         * "Items" holds a list of GenericItem, separate from the single AccountVoidChequeItem
         * under "Item" below; the two keys differ only by the trailing s.
         */
        @SerializedName("Items")
        private List<GenericItem> items;
        @SerializedName("Message")
        private String message;
        /**
         * Being a primitive, this reads false rather than null when never assigned, unlike the
         * list and object fields.
         */
        @SerializedName("Success")
        private boolean success;
        @SerializedName("FeeCollection")
        private List<FeeCollection> feeCollection;
        @SerializedName("Roles")
        private List<Roles> roles;
        /**
         * The key string must match the server's spelling exactly, including "Colletion", or this
         * list stays unmapped.
         */
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion;
        @SerializedName("Item")
        private AccountVoidChequeItem item;

        /**
         * extendedPropertiesCollection is handed to ResponseResultObject, and items, message,
         * success, fees, roles, output parameters and item are stored by reference in this class's
         * own fields.
         */
        public EBMKVoidChequesAccountResponseResult(List<ExtendedPropertie> extendedPropertiesCollection, List<GenericItem> items, String message, boolean success, List<FeeCollection> feeCollection, List<Roles> roles, List<OutParametersColletion> outParametersColletion, List<ExtendedPropertie> extendedProperties, AccountVoidChequeItem item) {
            super(extendedPropertiesCollection);
            this.items = items;
            this.message = message;
            this.success = success;
            this.feeCollection = feeCollection;
            this.roles = roles;
            this.outParametersColletion = outParametersColletion;
            this.item = item;
        }

        public List<GenericItem> getItems() {
            return items;
        }

        public void setItems(List<GenericItem> items) {
            this.items = items;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public List<FeeCollection> getFeeCollection() {
            return feeCollection;
        }

        public void setFeeCollection(List<FeeCollection> feeCollection) {
            this.feeCollection = feeCollection;
        }

        public List<Roles> getRoles() {
            return roles;
        }

        public void setRoles(List<Roles> roles) {
            this.roles = roles;
        }

        public List<OutParametersColletion> getOutParametersColletion() {
            return outParametersColletion;
        }

        public void setOutParametersColletion(List<OutParametersColletion> outParametersColletion) {
            this.outParametersColletion = outParametersColletion;
        }

        public AccountVoidChequeItem getItem() {
            return item;
        }

        public void setItem(AccountVoidChequeItem item) {
            this.item = item;
        }
    }

}
