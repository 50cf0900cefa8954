/*
 * Models the reply to the delete-schedule call. ResponseObject carries the common envelope, and
 * the inner DeleteSchedulesList carries the payload under the JSON key "Result". Despite its name,
 * DeleteSchedulesList holds no list of schedules, only out-parameters, roles, a fee item, a
 * success flag, a message and a list of GenericItem. Gson fills fields by their @SerializedName
 * keys; a key missing from the JSON leaves its field null.
 */
package com.obledor.android.addons.etransfers.response.etransfers.scheduledTransactions;

import com.obledor.android.addons.etransfers.response.OutParametersColletion;
import com.obledor.android.addons.etransfers.response.etransfers.FeeItem;
import com.obledor.android.addons.etransfers.response.etransfers.RoleItem;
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

public class EBMKInteracETransfersDeleteScheduleResponse extends ResponseObject {

    /**
     * Null when the JSON has no "Result" key; check it before calling getters on it.
     */
    @SerializedName("Result")
    private DeleteSchedulesList result;

    /**
     * Hands the eight envelope arguments to ResponseObject and stores result without copying.
     */
    public EBMKInteracETransfersDeleteScheduleResponse(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String code, String description, ProgressObj progress, Boolean success, String sessionToken, DeleteSchedulesList result) {
        super(error, messages, metaInfo, code, description, progress, success, sessionToken);
        this.result = result;
    }

    public DeleteSchedulesList getResult() {
        return result;
    }

    public void setResult(DeleteSchedulesList result) {
        this.result = result;
    }

    /**
     * Non-static inner class, so direct construction needs an enclosing response, as in
     * response.new DeleteSchedulesList(...); extended properties go to ResponseResultObject.
     */
    public class DeleteSchedulesList extends ResponseResultObject {

        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion;
        @SerializedName("Roles")
        private List<RoleItem> roles;
        @SerializedName("FeeItem")
        private FeeItem feeItem;
        /**
         * Boxed Boolean, so a missing "Success" key leaves it null; unboxing that null in a
         * condition throws NullPointerException.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        /**
         * Typed as GenericItem, unlike the core Item list in the request-money results, so code
         * shared across these responses cannot treat the two lists alike.
         */
        @SerializedName("Items")
        private List<GenericItem> items;

        /**
         * Stores every argument as passed, with no null checks; the lists are shared with the
         * caller.
         */
        public DeleteSchedulesList(List<ExtendedPropertie> extendedProperties, List<OutParametersColletion> outParametersColletion, List<RoleItem> roles, FeeItem feeItem, Boolean success, String message, List<GenericItem> items) {
            super(extendedProperties);
            this.outParametersColletion = outParametersColletion;
            this.roles = roles;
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

        public List<RoleItem> getRoles() {
            return roles;
        }

        public void setRoles(List<RoleItem> roles) {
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
    }
}
