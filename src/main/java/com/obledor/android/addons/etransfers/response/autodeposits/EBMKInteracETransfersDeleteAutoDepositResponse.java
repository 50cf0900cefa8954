/*
 * Binds the reply to a delete call: the shared envelope goes to ResponseObject and the Result key
 * maps to DeleteResult, which holds out-parameters, an etransfers FeeItem, a success flag, a
 * message and generic items. DeleteResult has the same fields and keys as ManageResult in the
 * manage response, but the two are distinct types and can't be passed for each other. Nothing is
 * computed; values go from JSON or the constructors into fields and out through getters.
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

public class EBMKInteracETransfersDeleteAutoDepositResponse extends ResponseObject {

    @SerializedName("Result")
    private DeleteResult result;

    /**
     * Passes the eight envelope values to super in order and keeps result; a null result is stored
     * as is, so getResult() can return null.
     */
    public EBMKInteracETransfersDeleteAutoDepositResponse(ErrorObj error, List<ApiMessages> messages,
                                                          MetaInfoObj metaInfoObj, String status,
                                                          String statusDescription, ProgressObj progress,
                                                          Boolean hasWarnings, String serverDateTime,
                                                          DeleteResult result) {
        super(error, messages, metaInfoObj, status, statusDescription, progress, hasWarnings, serverDateTime);
        this.result = result;
    }

    public DeleteResult getResult() {
        return result;
    }

    public void setResult(DeleteResult result) {
        this.result = result;
    }

    /**
     * Non-static inner class, so a DeleteResult created in code needs an enclosing response, as in
     * response.new DeleteResult(...); extendedProperties goes to ResponseResultObject.
     */
    public class DeleteResult extends ResponseResultObject {

        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion;
        /**
         * Fully qualified to pick the etransfers FeeItem over this package's own FeeItem class.
         */
        @SerializedName("FeeItem")
        private com.obledor.android.addons.etransfers.response.etransfers.FeeItem feeItem;
        /**
         * Boxed Boolean, so an absent Success is null; check it before treating it as false.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        @SerializedName("Items")
        private List<Item> items;


        /**
         * Arguments follow field order; any list passed in is stored by reference, not copied.
         */
        public DeleteResult(List<ExtendedPropertie> extendedProperties, List<OutParametersColletion> outParametersColletion, com.obledor.android.addons.etransfers.response.etransfers.FeeItem feeItem, Boolean success, String message, List<Item> items) {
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
