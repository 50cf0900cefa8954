/*
 * Models the reply to the request-money call. ResponseObject holds the common envelope, and the
 * inner RequestMoneyResult holds what the server sends under the JSON key "Result":
 * out-parameters, roles, a fee item, a success flag, a message and a list of core Item objects.
 * Gson sets fields by the @SerializedName key strings, so those strings must match the server's
 * JSON exactly, including case. Its fields, keys and constructor order match those of
 * EditRequestMoneyResult.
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

public class EBMKInteracETransfersRequestMoneyResponse extends ResponseObject {

    /**
     * Left null when the JSON lacks "Result", so callers of getResult() must check it before use.
     */
    @SerializedName("Result")
    private RequestMoneyResult result;

    /**
     * Forwards the envelope arguments to ResponseObject unchanged and keeps result as passed.
     */
    public EBMKInteracETransfersRequestMoneyResponse(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String code, String description, ProgressObj progress, Boolean success, String sessionToken, RequestMoneyResult result) {
        super(error, messages, metaInfo, code, description, progress, success, sessionToken);
        this.result = result;
    }

    public RequestMoneyResult getResult() {
        return result;
    }

    public void setResult(RequestMoneyResult result) {
        this.result = result;
    }

    /**
     * Non-static inner class, so constructing it directly requires an enclosing response instance,
     * as in response.new RequestMoneyResult(...).
     */
    public class RequestMoneyResult extends ResponseResultObject {

        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion;
        @SerializedName("Roles")
        private List<RoleItem> roles;
        @SerializedName("FeeItem")
        private FeeItem feeItem;
        /**
         * Boxed Boolean: it is null, not false, when the JSON omits "Success", so test it with
         * Boolean.TRUE.equals(getSuccess()) rather than by unboxing.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        @SerializedName("Items")
        private List<Item> items;

        /**
         * Assigns the arguments in declaration order with no validation; null lists stay null, and
         * passed lists are shared, not copied.
         */
        public RequestMoneyResult(List<ExtendedPropertie> extendedProperties, List<OutParametersColletion> outParametersColletion, List<RoleItem> roles, FeeItem feeItem, Boolean success, String message, List<Item> items) {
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

        /**
         * Returns the boxed value as stored, which may be null.
         */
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
