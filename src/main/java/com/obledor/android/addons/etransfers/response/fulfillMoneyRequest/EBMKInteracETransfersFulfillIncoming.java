/*
 * Models the reply to fulfilling an incoming money request: envelope values passed up to
 * ResponseObject, plus a nested result read from the "Result" key. The result carries output
 * parameters, roles, one fee item, its own success flag and message, and generic items, each bound
 * to its JSON key by Gson's SerializedName. Its output parameters have the same type that
 * ConvertUtils turns into confirmation rows and SMS label values.
 */
package com.obledor.android.addons.etransfers.response.fulfillMoneyRequest;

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

public class EBMKInteracETransfersFulfillIncoming extends ResponseObject {
    /**
     * Uses the eight-argument ResponseObject constructor, which takes no server cookies, unlike
     * the transfer-methods reply.
     */
    public EBMKInteracETransfersFulfillIncoming(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfo, String resultCode, String resultMessage, ProgressObj progress, Boolean success, String serviceVersion) {
        super(error, apiMessages, metaInfo, resultCode, resultMessage, progress, success, serviceVersion);
    }
    /**
     * Null until set or read from "Result", so check it before calling into the payload.
     */
    @SerializedName("Result")
    private EBMKInteracETransfersFulfillIncomingResponse result;

    public EBMKInteracETransfersFulfillIncomingResponse getResult() {
        return this.result;
    }
    public void setResult(EBMKInteracETransfersFulfillIncomingResponse result) {
        this.result = result;
    }
    /**
     * Non-static inner class, so each instance is tied to an enclosing fulfill reply; any field
     * whose JSON key is missing stays null.
     */
    public class EBMKInteracETransfersFulfillIncomingResponse extends ResponseResultObject {
        public EBMKInteracETransfersFulfillIncomingResponse(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion = null;
        /**
         * Roles here use the Role type, not the RoleItem type used by the transfer-methods result,
         * so the two lists cannot be swapped.
         */
        @SerializedName("Roles")
        private List<Role> roles = null;
        /**
         * A single fee object rather than a list, read from "FeeItem".
         */
        @SerializedName("FeeItem")
        private FeeItem feeItem;
        /**
         * Result-level status, kept apart from the envelope success value passed to the outer
         * constructor, so read the one the caller's logic depends on.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        @SerializedName("Items")
        private List<GenericItem> items;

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
    }
}
