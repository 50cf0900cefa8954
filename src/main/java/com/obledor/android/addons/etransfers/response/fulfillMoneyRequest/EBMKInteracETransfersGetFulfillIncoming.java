/*
 * Models a reply shaped like the fulfill-incoming one, with two more result fields: the request
 * item under "Item" and list groups under "ListGroups". The envelope values go to ResponseObject,
 * and the payload sits in a nested result read from "Result". Gson's SerializedName strings bind
 * each field to its key, so editing them changes what is read. Every payload field stays null when
 * its key is absent.
 */
package com.obledor.android.addons.etransfers.response.fulfillMoneyRequest;

import com.obledor.android.addons.etransfers.request.fulFillMoneyRequest.MoneyRequestItem;
import com.obledor.android.addons.etransfers.response.ListGroup;
import com.obledor.android.addons.etransfers.response.OutParametersColletion;
import com.obledor.android.addons.etransfers.response.etransfers.FeeItem;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.GenericItem;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;
import com.obledor.android.addons.etransfers.response.etransfers.Role;

import java.util.List;

public class EBMKInteracETransfersGetFulfillIncoming extends ResponseObject {
    /**
     * Passes the envelope values to the eight-argument ResponseObject constructor, which takes no
     * server cookies.
     */
    public EBMKInteracETransfersGetFulfillIncoming(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfo, String resultCode, String resultMessage, ProgressObj progress, Boolean success, String serviceVersion) {
        super(error, apiMessages, metaInfo, resultCode, resultMessage, progress, success, serviceVersion);
    }
    /**
     * Null until set or read from "Result"; guard it before reaching into the payload.
     */
    @SerializedName("Result")
    private EBMKInteracETransfersGetFulfillIncomingResponse result;

    public EBMKInteracETransfersGetFulfillIncomingResponse getResult() {
        return this.result;
    }
    public void setResult(EBMKInteracETransfersGetFulfillIncomingResponse result) {
        this.result = result;
    }
    /**
     * Non-static inner class, so an instance is bound to an enclosing reply object.
     */
    public class EBMKInteracETransfersGetFulfillIncomingResponse extends ResponseResultObject {
        public EBMKInteracETransfersGetFulfillIncomingResponse(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        /**
         * A single request item typed with the request-side MoneyRequestItem class, so changing
         * that request model also changes what this reply can hold.
         */
        @SerializedName("Item")
        private MoneyRequestItem item;
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion = null;
        /**
         * Uses Role, matching the fulfill reply, not the RoleItem type of the transfer-methods
         * result.
         */
        @SerializedName("Roles")
        private List<Role> roles = null;
        /**
         * One fee object from "FeeItem", not a list.
         */
        @SerializedName("FeeItem")
        private FeeItem feeItem;
        /**
         * Result-level status, held apart from the envelope success flag.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        @SerializedName("Items")
        private List<GenericItem> items;
        /**
         * An absent key leaves this null rather than empty, so code that iterates the groups needs
         * a null check.
         */
        @SerializedName("ListGroups")
        private List<ListGroup> listGroups = null;


        public MoneyRequestItem getItem() {
            return item;
        }

        public void setItem(MoneyRequestItem item) {
            this.item = item;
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

        public FeeItem getFeeItem() {
            return feeItem;
        }

        public void setFeeItem(FeeItem feeItem) {
            this.feeItem = feeItem;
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

        public List<ListGroup> getListGroups() {
            return listGroups;
        }

        public void setListGroups(List<ListGroup> listGroups) {
            this.listGroups = listGroups;
        }
    }
}
