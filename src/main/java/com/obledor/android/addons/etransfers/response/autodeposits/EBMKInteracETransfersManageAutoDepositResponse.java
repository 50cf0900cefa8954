/*
 * Binds the reply to a manage call: the shared envelope goes to ResponseObject and the Result key
 * maps to ManageResult, holding out-parameters, an etransfers FeeItem, a success flag, a message
 * and generic items. Values go from JSON or the constructors into fields and out through getters;
 * nothing is computed or checked.
 */
package com.obledor.android.addons.etransfers.response.autodeposits;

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

public class EBMKInteracETransfersManageAutoDepositResponse extends ResponseObject{

    /**
     * Unlike the sibling responses this field is public, so code can assign it directly without
     * setResult; both routes write the same field.
     */
    @SerializedName("Result")
    public ManageResult result;

    /**
     * Envelope arguments go to super in the order ResponseObject takes them; status and
     * statusDescription are both String, so a swap compiles unnoticed.
     */
    public EBMKInteracETransfersManageAutoDepositResponse(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfoObj, String status, String statusDescription, ProgressObj progress, Boolean hasWarnings, String serverDateTime, ManageResult result) {
        super(error, messages, metaInfoObj, status, statusDescription, progress, hasWarnings, serverDateTime);
        this.result = result;
    }

    public ManageResult getResult() {
        return result;
    }

    public void setResult(ManageResult result) {
        this.result = result;
    }

    /**
     * As a non-static inner class, a ManageResult made in code needs an enclosing response, e.g.
     * response.new ManageResult(...).
     */
    public class ManageResult extends ResponseResultObject {

        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion;
        /**
         * Named fully to choose the etransfers FeeItem instead of the FeeItem class in this
         * package, so the FeeItem key binds to that type.
         */
        @SerializedName("FeeItem")
        private com.obledor.android.addons.etransfers.response.etransfers.FeeItem feeItem;
        /**
         * Boxed, so an absent Success stays null and unboxing it throws NullPointerException.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        @SerializedName("Items")
        private List<Item> items;


        /**
         * extendedProperties goes to ResponseResultObject; the rest are stored by reference in
         * field order.
         */
        public ManageResult(List<ExtendedPropertie> extendedProperties, List<OutParametersColletion> outParametersColletion, com.obledor.android.addons.etransfers.response.etransfers.FeeItem feeItem, Boolean success, String message, List<Item> items) {
            super(extendedProperties);
            this.outParametersColletion = outParametersColletion;
            this.feeItem = feeItem;
            this.success = success;
            this.message = message;
            this.items = items;
        }

        public List<OutParametersColletion> getOutParametersColletion() {
            return outParametersColletion;
        }

        public void setOutParametersColletion(List<OutParametersColletion> outParametersColletion) {
            this.outParametersColletion = outParametersColletion;
        }

        public com.obledor.android.addons.etransfers.response.etransfers.FeeItem getFeeItem() {
            return feeItem;
        }

        public void setFeeItem(com.obledor.android.addons.etransfers.response.etransfers.FeeItem feeItem) {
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

        public List<Item> getItems() {
            return items;
        }

        public void setItems(List<Item> items) {
            this.items = items;
        }

    }
}
