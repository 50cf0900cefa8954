/*
 * Binds the reply to a detail request: the shared envelope goes to ResponseObject and the Result
 * key maps to DetailResult. DetailResult holds one InteracETransfersAutoDepositItem under Item,
 * separate from the generic Items list, plus ListGroup entries that can be sorted by their Order,
 * a message, a success flag, out-parameters and a fee. Values move only from JSON or the
 * constructors into fields and out through getters.
 */
package com.obledor.android.addons.etransfers.response.autodeposits;

import com.obledor.android.addons.etransfers.response.ListGroup;
import com.obledor.android.addons.etransfers.response.OutParametersColletion;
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

public class EBMKInteracETransfersDetailAutoDepositResponse extends ResponseObject {

    @SerializedName("Result")
    private DetailResult result;

    /**
     * Keeps result as given after passing the eight envelope values to super in order.
     */
    public EBMKInteracETransfersDetailAutoDepositResponse(ErrorObj error, List<ApiMessages> messages,
                                                          MetaInfoObj metaInfoObj, String status, String statusDescription,
                                                          ProgressObj progress, Boolean hasWarnings,
                                                          String serverDateTime, DetailResult result) {
        super(error, messages, metaInfoObj, status, statusDescription, progress, hasWarnings, serverDateTime);
        this.result = result;
    }

    public DetailResult getResult() {
        return result;
    }

    public void setResult(DetailResult result) {
        this.result = result;
    }

    /**
     * Non-static inner class: a DetailResult built in code needs an enclosing response, e.g.
     * response.new DetailResult(...).
     */
    public class DetailResult extends ResponseResultObject {

        @SerializedName("Items")
        private List<Item> Items;
        @SerializedName("Message")
        private String Message;
        /**
         * Primitive boolean, unlike the Boolean Success in the other results, so it is never null
         * and an absent key leaves it false.
         */
        @SerializedName("Success")
        private boolean Success;
        /**
         * With no import, FeeItem here resolves to this package's own FeeItem (Amount plus
         * ExtendedProperties), not the etransfers FeeItem the other responses name; the field
         * shares its name with the type, which Java allows because types and variables are looked
         * up separately.
         */
        @SerializedName("FeeItem")
        private FeeItem FeeItem;
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> OutParametersColletion;
        /**
         * Sorting this list with Collections.sort uses ListGroup.compareTo, which needs every
         * group's Order non-null.
         */
        @SerializedName("ListGroups")
        private List<ListGroup> ListGroups;
        /**
         * Item is the single detail entry; Items under a different key is the generic list, and
         * the two are bound independently.
         */
        @SerializedName("Item")
        private InteracETransfersAutoDepositItem Item;

        public DetailResult(List<ExtendedPropertie> extendedProperties, List<Item> items, String message, boolean success, FeeItem feeItem, List<OutParametersColletion> outParametersColletion, List<ListGroup> listGroups, InteracETransfersAutoDepositItem item) {
            super(extendedProperties);
            Items = items;
            Message = message;
            Success = success;
            FeeItem = feeItem;
            OutParametersColletion = outParametersColletion;
            ListGroups = listGroups;
            Item = item;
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

        public InteracETransfersAutoDepositItem getItem() {
            return Item;
        }

        public void setItem(InteracETransfersAutoDepositItem item) {
            Item = item;
        }

    }

}
