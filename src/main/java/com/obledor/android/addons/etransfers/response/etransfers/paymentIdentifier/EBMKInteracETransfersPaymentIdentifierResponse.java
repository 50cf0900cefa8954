/*
 * Maps the payment-identifier reply as a ResponseObject envelope plus a "Result" inner object with
 * output parameters, roles, fees, a success flag, a message and generic items. Unlike the other
 * result classes in this package, it has no "Collection" field, so Gson skips a "Collection" key
 * if the server sends one. The outer class only holds the result, and the inner class only stores
 * and returns values.
 */
package com.obledor.android.addons.etransfers.response.etransfers.paymentIdentifier;

import com.obledor.android.addons.etransfers.response.OutParametersColletion;
import com.obledor.android.addons.etransfers.response.etransfers.Role;
import com.obledor.android.addons.etransfers.response.etransfers.FeeCollection;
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

public class EBMKInteracETransfersPaymentIdentifierResponse extends ResponseObject {

    /**
     * Left null by the constructor; it is set only by deserialization or setResult.
     */
    @SerializedName("Result")
    private EBMKInteracETransfersPaymentIdentifierResponseResult Result;

    /**
     * Forwards all eight arguments to ResponseObject in their given order without inspecting any
     * of them.
     */
    public EBMKInteracETransfersPaymentIdentifierResponse(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj info, String apiVersion, String token, ProgressObj progress, Boolean resultSucess, String resultData) {
        super(error, apiMessages, info, apiVersion, token, progress, resultSucess, resultData);
    }

    public EBMKInteracETransfersPaymentIdentifierResponseResult getResult() {
        return Result;
    }

    public void setResult(EBMKInteracETransfersPaymentIdentifierResponseResult result) {
        Result = result;
    }

    /**
     * A non-static inner class, so direct construction needs an outer response instance, as in
     * response.new EBMKInteracETransfersPaymentIdentifierResponseResult(...).
     */
    public class EBMKInteracETransfersPaymentIdentifierResponseResult extends ResponseResultObject {
        /**
         * The annotation spelling "OutParametersColletion" must match the JSON key exactly for
         * this list to be filled.
         */
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> OutParametersColletion;
        @SerializedName("Roles")
        private List<Role> Roles;
        @SerializedName("FeeCollection")
        private List<FeeCollection> FeeCollection;
        /**
         * Can be null if "Success" is missing, and unboxing a null Boolean throws
         * NullPointerException.
         */
        @SerializedName("Success")
        private Boolean Success;
        @SerializedName("Message")
        private String Message;
        @SerializedName("Items")
        private List<GenericItem> Items;

        /**
         * Takes seven arguments, one fewer than its siblings because there is no collection list;
         * the first goes to ResponseResultObject and the rest are stored by reference.
         */
        public EBMKInteracETransfersPaymentIdentifierResponseResult(List<ExtendedPropertie> extendedPropertiesResult, List<OutParametersColletion> outParametersColletion, List<Role> roles, List<FeeCollection> feeCollection, Boolean success, String message, List<GenericItem> items) {
            super(extendedPropertiesResult);
            OutParametersColletion = outParametersColletion;
            Roles = roles;
            FeeCollection = feeCollection;
            Success = success;
            Message = message;
            Items = items;
        }

        /**
         * Returns the same list object that was stored, not a copy.
         */
        public List<OutParametersColletion> getOutParametersColletion() {
            return OutParametersColletion;
        }

        public void setOutParametersColletion(List<OutParametersColletion> outParametersColletion) {
            OutParametersColletion = outParametersColletion;
        }

        public List<Role> getRoles() {
            return Roles;
        }

        public void setRoles(List<Role> roles) {
            Roles = roles;
        }

        public List<FeeCollection> getFeeCollection() {
            return FeeCollection;
        }

        public void setFeeCollection(List<FeeCollection> feeCollection) {
            FeeCollection = feeCollection;
        }

        public Boolean getSuccess() {
            return Success;
        }

        public void setSuccess(Boolean success) {
            Success = success;
        }

        public String getMessage() {
            return Message;
        }

        public void setMessage(String message) {
            Message = message;
        }

        public List<GenericItem> getItems() {
            return Items;
        }

        public void setItems(List<GenericItem> items) {
            Items = items;
        }
    }

}
