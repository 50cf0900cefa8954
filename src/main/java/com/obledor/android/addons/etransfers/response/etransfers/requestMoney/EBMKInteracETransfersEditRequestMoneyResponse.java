/*
 * Models the reply to the edit-request-money call. ResponseObject carries the shared envelope, and
 * the inner EditRequestMoneyResult carries the payload under the JSON key "Result". Gson sets each
 * field from the key in its @SerializedName annotation, so renaming a Java field is harmless but
 * changing a key string breaks parsing. Callers check the envelope, then read roles, fee, message,
 * success flag, items and out-parameters from getResult().
 */
package com.obledor.android.addons.etransfers.response.etransfers.requestMoney;

import com.obledor.android.addons.etransfers.response.OutParametersColletion;
import com.obledor.android.addons.etransfers.response.etransfers.FeeItem;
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

public class EBMKInteracETransfersEditRequestMoneyResponse extends ResponseObject {

    /**
     * Null when the JSON omits "Result" or sends it as null; nothing in this class fills a
     * default.
     */
    @SerializedName("Result")
    private EditRequestMoneyResult result;

    /**
     * Hands the envelope arguments to ResponseObject in order and stores result as given.
     */
    public EBMKInteracETransfersEditRequestMoneyResponse(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String code, String description, ProgressObj progress, Boolean success, String sessionToken, EditRequestMoneyResult result) {
        super(error, messages, metaInfo, code, description, progress, success, sessionToken);
        this.result = result;
    }

    public EditRequestMoneyResult getResult() {
        return result;
    }

    public void setResult(EditRequestMoneyResult result) {
        this.result = result;
    }

    /**
     * Non-static inner class: building it by hand needs an enclosing response, as in response.new
     * EditRequestMoneyResult(...); its extended properties go to ResponseResultObject.
     */
    public class EditRequestMoneyResult extends ResponseResultObject {

        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion;
        @SerializedName("Roles")
        private List<RoleItem> roles;
        @SerializedName("FeeItem")
        private FeeItem feeItem;
        /**
         * Boxed Boolean, so an absent or null "Success" key leaves it null rather than false;
         * unboxing it, as in if (result.getSuccess()), then throws NullPointerException.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        /**
         * Holds core Item objects, not the GenericItem type used by the delete-schedule and
         * renotify results.
         */
        @SerializedName("Items")
        private List<Item> items;

        /**
         * Stores each argument by reference, with no null checks or copies, so later changes to
         * the passed lists show through the getters.
         */
        public EditRequestMoneyResult(List<ExtendedPropertie> extendedProperties, List<OutParametersColletion> outParametersColletion, List<RoleItem> roles, FeeItem feeItem, Boolean success, String message, List<Item> items) {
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

        public List<Item> getItems() {
            return items;
        }

        public void setItems(List<Item> items) {
            this.items = items;
        }
    }
}
