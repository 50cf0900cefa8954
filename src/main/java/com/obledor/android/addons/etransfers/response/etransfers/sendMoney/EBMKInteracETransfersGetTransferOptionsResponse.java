/*
 * Models a JSON reply as an envelope plus a nested result that carries a single Item next to the
 * Items list, the fee item, roles and out-parameters. The outer class passes its envelope values
 * straight to ResponseObject and holds the Result object. The inner class binds each field to a
 * JSON key through @SerializedName and only stores and returns references. Unlike the other
 * results in this package, its Success flag is a primitive boolean.
 */
package com.obledor.android.addons.etransfers.response.etransfers.sendMoney;

import com.obledor.android.addons.etransfers.response.OutParametersColletion;
import com.obledor.android.addons.etransfers.response.etransfers.FeeItem;
import com.obledor.android.addons.etransfers.response.etransfers.Item;
import com.obledor.android.addons.etransfers.response.etransfers.Role;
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

public class EBMKInteracETransfersGetTransferOptionsResponse extends ResponseObject {

    /**
     * Bound to the JSON key "Result". Only the annotation string has to match the wire name.
     */
    @SerializedName("Result")
    private EBMKInteracETransfersGetTransferOptionsResponseResult result;

    /**
     * Only the envelope is set here; result stays null until setResult assigns it.
     */
    public EBMKInteracETransfersGetTransferOptionsResponse(ErrorObj error, List<ApiMessages> apiMessagesList, MetaInfoObj metaInfo, String userMessage, String errorStack, ProgressObj progress, Boolean success, String token) {
        super(error, apiMessagesList, metaInfo, userMessage, errorStack, progress, success, token);
    }

    public EBMKInteracETransfersGetTransferOptionsResponseResult getResult() {
        return result;
    }

    public void setResult(EBMKInteracETransfersGetTransferOptionsResponseResult result) {
        this.result = result;
    }

    /**
     * This is a non-static inner class, so building one by hand takes an enclosing instance:
     * response.new EBMKInteracETransfersGetTransferOptionsResponseResult(...).
     */
    public class EBMKInteracETransfersGetTransferOptionsResponseResult extends ResponseResultObject {

        /**
         * These fields start with a capital letter, and several share their type's name (FeeItem,
         * Item, OutParametersColletion). Inside this class a bare FeeItem or Item in an expression
         * therefore means the field, so reaching a static member of those types needs the fully
         * qualified name.
         */
        @SerializedName("Items")
        private List<GenericItem> Items;

        @SerializedName("Message")
        private String Message;

        /**
         * This is a primitive boolean, so it can never be null. isSuccess() gives false both for
         * an explicit false and for a field left at its default.
         */
        @SerializedName("Success")
        private boolean Success;

        @SerializedName("FeeItem")
        private FeeItem FeeItem;

        @SerializedName("Roles")
        private List<Role> Roles;

        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> OutParametersColletion;

        /**
         * This single object is separate from the Items list above. Each is filled from its own
         * JSON key, and neither is derived from the other.
         */
        @SerializedName("Item")
        private Item Item;

        /**
         * The bare capitalized names on the left resolve to the fields only because the parameters
         * are lower-case. Renaming a parameter to match its field would turn that line into a
         * self-assignment and leave the field unset.
         */
        public EBMKInteracETransfersGetTransferOptionsResponseResult(List<ExtendedPropertie> extendedProperties, List<GenericItem> items, String message, boolean success, FeeItem feeItem, List<Role> roles, List<OutParametersColletion> outParametersColletion, Item item) {
            super(extendedProperties);
            Items = items;
            Message = message;
            Success = success;
            FeeItem = feeItem;
            Roles = roles;
            OutParametersColletion = outParametersColletion;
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

        public boolean isSuccess() {
            return Success;
        }

        public void setSuccess(boolean success) {
            Success = success;
        }

        public FeeItem getFeeItem() {
            return FeeItem;
        }

        public void setFeeItem(FeeItem feeItem) {
            FeeItem = feeItem;
        }

        public List<Role> getRoles() {
            return Roles;
        }

        public void setRoles(List<Role> roles) {
            Roles = roles;
        }

        /**
         * Returns the list as stored, with no copy, so changes by a caller are visible here.
         */
        public List<OutParametersColletion> getOutParametersColletion() {
            return OutParametersColletion;
        }

        public void setOutParametersColletion(List<OutParametersColletion> outParametersColletion) {
            OutParametersColletion = outParametersColletion;
        }

        public Item getItem() {
            return Item;
        }

        public void setItem(Item item) {
            Item = item;
        }
    }
}
