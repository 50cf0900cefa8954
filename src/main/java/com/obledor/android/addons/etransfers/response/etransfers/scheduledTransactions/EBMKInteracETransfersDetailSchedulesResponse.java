/*
 * Models the reply to the detail-schedules call. ResponseObject holds the shared envelope, and the
 * inner DetailsSchedulesList holds the payload under the JSON key "Result". That payload is one
 * InteracETransfersSchedulesItem in Item, plus generic Items, ListGroups, roles, fee,
 * out-parameters, a message and a success flag. Gson fills each field from its @SerializedName
 * key, so the capitalised field names need not follow Java style, but the key strings must match
 * the JSON. Callers check the envelope, then read the single schedule from getResult().getItem().
 */
package com.obledor.android.addons.etransfers.response.etransfers.scheduledTransactions;

import com.obledor.android.addons.etransfers.response.ListGroup;
import com.obledor.android.addons.etransfers.response.OutParametersColletion;
import com.obledor.android.addons.etransfers.response.etransfers.FeeItem;
import com.obledor.android.addons.etransfers.response.etransfers.InteracETransfersSchedulesItem;
import com.obledor.android.addons.etransfers.response.etransfers.RoleItem;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.Item;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKInteracETransfersDetailSchedulesResponse extends ResponseObject {

    /**
     * Null when the JSON lacks "Result"; getResult() returns it unchanged.
     */
    @SerializedName("Result")
    private DetailsSchedulesList result;

    /**
     * Forwards the envelope arguments to ResponseObject in order and keeps result as passed.
     */
    public EBMKInteracETransfersDetailSchedulesResponse(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String code, String description, ProgressObj progress, Boolean success, String sessionToken, DetailsSchedulesList result) {
        super(error, messages, metaInfo, code, description, progress, success, sessionToken);
        this.result = result;
    }

    public DetailsSchedulesList getResult() {
        return result;
    }

    public void setResult(DetailsSchedulesList result) {
        this.result = result;
    }

    /**
     * Non-static inner class: direct construction needs an enclosing response, as in response.new
     * DetailsSchedulesList(...).
     */
    public class DetailsSchedulesList extends ResponseResultObject {

        @SerializedName("Items")
        private List<Item> Items;
        @SerializedName("Message")
        private String Message;
        /**
         * Primitive boolean, unlike the Boolean used in the other schedule results, so it is never
         * null, and an absent "Success" key reads as false.
         */
        @SerializedName("Success")
        private boolean Success;
        @SerializedName("FeeItem")
        private FeeItem FeeItem;
        @SerializedName("Roles")
        private List<RoleItem> Roles;
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> OutParametersColletion;
        /**
         * A field found in no other result class here; it is null when the JSON has no
         * "ListGroups" key.
         */
        @SerializedName("ListGroups")
        private List<ListGroup> ListGroups;
        /**
         * The schedule whose details were returned; the constructor's last argument,
         * schedulesItem, fills it.
         */
        @SerializedName("Item")
        private InteracETransfersSchedulesItem Item;

        /**
         * The arguments after extendedProperties follow field declaration order, and each is
         * stored as given, without copies or null checks.
         */
        public DetailsSchedulesList(List<ExtendedPropertie> extendedProperties, List<Item> items, String message, boolean success, FeeItem feeItem, List<RoleItem> roles, List<OutParametersColletion> outParametersColletion, List<ListGroup> listGroups, InteracETransfersSchedulesItem schedulesItem) {
            super(extendedProperties);
            Items = items;
            Message = message;
            Success = success;
            FeeItem = feeItem;
            Roles = roles;
            OutParametersColletion = outParametersColletion;
            ListGroups = listGroups;
            Item = schedulesItem;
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

        public void setMessage(String message) {
            Message = message;
        }

        /**
         * Named getSuccess rather than isSuccess, though it returns a primitive boolean.
         */
        public boolean getSuccess() {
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

        public List<RoleItem> getRoles() {
            return Roles;
        }

        public void setRoles(List<RoleItem> roles) {
            Roles = roles;
        }

        public List<OutParametersColletion> getOutParametersColletion() {
            return OutParametersColletion;
        }

        public void setOutParametersColletion(List<OutParametersColletion> outParametersColletion) {
            OutParametersColletion = outParametersColletion;
        }

        public List<ListGroup> getListGroups() {
            return ListGroups;
        }

        public void setListGroups(List<ListGroup> listGroups) {
            ListGroups = listGroups;
        }

        public InteracETransfersSchedulesItem getItem() {
            return Item;
        }

        public void setItem(InteracETransfersSchedulesItem schedulesItem) {
            Item = schedulesItem;
        }
    }
}
