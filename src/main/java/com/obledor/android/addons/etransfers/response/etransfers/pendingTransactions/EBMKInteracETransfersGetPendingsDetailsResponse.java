/*
 * Carries the reply with the details of one pending transfer. Its "Result" object holds a single
 * PendingTransactionItem under the "Item" key, next to list groups, a fee, output parameters,
 * generic items, a message and a success flag. The outer class passes the envelope to
 * ResponseObject without headers and keeps the result, while the inner class keeps the payload.
 * Fields are capitalized like their JSON keys and several share their type's name, which Java
 * allows because a name in a type position resolves to the type and in an expression to the field.
 * Gson fills the fields through the annotations, so the constructors matter only for replies built
 * in code.
 */
package com.obledor.android.addons.etransfers.response.etransfers.pendingTransactions;

import com.obledor.android.addons.etransfers.response.ListGroup;
import com.obledor.android.addons.etransfers.response.OutParametersColletion;
import com.obledor.android.addons.etransfers.response.etransfers.FeeItem;
import com.obledor.android.addons.etransfers.response.etransfers.PendingTransactionItem;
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

public class EBMKInteracETransfersGetPendingsDetailsResponse extends ResponseObject {

    @SerializedName("Result")
    private EBMKInteracETransfersGetPendingsDetailsResponseResult result;

    /**
     * Sends the eight envelope values to ResponseObject in the same order as the other pending
     * replies, then stores result as given, null included.
     */
    public EBMKInteracETransfersGetPendingsDetailsResponse(ErrorObj errorObj, List<ApiMessages> apiMessages, MetaInfoObj metaInfo, String sessionId, String requestId, ProgressObj progressObj, Boolean success, String operation, EBMKInteracETransfersGetPendingsDetailsResponseResult result) {
        super(errorObj, apiMessages, metaInfo, sessionId, requestId, progressObj, success, operation);
        this.result = result;
    }

    public EBMKInteracETransfersGetPendingsDetailsResponseResult getResult() {
        return result;
    }

    public void setResult(EBMKInteracETransfersGetPendingsDetailsResponseResult result) {
        this.result = result;
    }

    /**
     * Non-static inner class, so constructing it in code needs an enclosing reply, as in reply.new
     * EBMKInteracETransfersGetPendingsDetailsResponseResult(...).
     */
    public class EBMKInteracETransfersGetPendingsDetailsResponseResult extends ResponseResultObject {

        @SerializedName("Items")
        private List<GenericItem> Items;
        @SerializedName("Message")
        private String Message;
        /**
         * A primitive boolean, unlike the Boolean in the sibling replies: a missing key leaves
         * false, not null, and the accessor is isSuccess rather than getSuccess.
         */
        @SerializedName("Success")
        private boolean Success;
        /**
         * Named like its type; inside this class, FeeItem in an expression refers to this field
         * and in a declaration to the type.
         */
        @SerializedName("FeeItem")
        private FeeItem FeeItem;
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> OutParametersColletion;
        /**
         * Groups read from "ListGroups"; null when the key is absent.
         */
        @SerializedName("ListGroups")
        private List<ListGroup> ListGroups;
        /**
         * Filled from the "Item" key and reached through getItem and setItem, so neither the key
         * nor the accessors match the field name.
         */
        @SerializedName("Item")
        private PendingTransactionItem PendingTransactionItem;

        /**
         * The arguments follow the field declaration order, and because success is a primitive,
         * callers cannot pass null for it.
         */
        public EBMKInteracETransfersGetPendingsDetailsResponseResult(List<ExtendedPropertie> extendedProperties,
                                                                     List<GenericItem> items, String message, boolean success, FeeItem feeItem,
                                                                     List<OutParametersColletion> outParametersColletion,
                                                                     List<ListGroup> listGroups,
                                                                     PendingTransactionItem pendingTransactionItem) {
            super(extendedProperties);
            // The unqualified names on the left resolve to fields only because the parameters are
            // lower-case; a parameter renamed to match its field would make these lines assign the
            // parameter to itself.
            Items = items;
            Message = message;
            Success = success;
            FeeItem = feeItem;
            OutParametersColletion = outParametersColletion;
            ListGroups = listGroups;
            PendingTransactionItem = pendingTransactionItem;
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

        /**
         * Returns the transfer read from "Item", or null when that key was missing.
         */
        public PendingTransactionItem getItem() {
            return PendingTransactionItem;
        }

        public void setItem(PendingTransactionItem pendingTransactionItem) {
            PendingTransactionItem = pendingTransactionItem;
        }
    }
}
