/*
 * Maps the reply of the MerchantCateg list call with the same shape as the business-types
 * response: a ResponseObject envelope whose "Result" key feeds an inner result class. That class
 * holds a CollectionPaymentIdentifier list, output parameters, roles, fees, a success flag, a
 * message and generic items. The classes only store and hand back values; no method validates them
 * or computes anything.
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

public class EBMKInteracETransfersMerchantCategListResponse extends ResponseObject {

    /**
     * Stays null until deserialization or setResult assigns it, because the constructor only fills
     * the inherited envelope.
     */
    @SerializedName("Result")
    private EBMKInteracETransfersMerchantCategListResult Result;

    /**
     * Arguments reach ResponseObject unchanged and in order; the parameter names differ from the
     * sibling responses, but only each argument's position decides which parent slot it fills.
     */
    public EBMKInteracETransfersMerchantCategListResponse(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj info, String apiVersion, String token, ProgressObj progress, Boolean resultSucess, String resultData) {
        super(error, apiMessages, info, apiVersion, token, progress, resultSucess, resultData);
    }

    public EBMKInteracETransfersMerchantCategListResult getResult() {
        return Result;
    }

    public void setResult(EBMKInteracETransfersMerchantCategListResult result) {
        Result = result;
    }

    /**
     * Being a non-static inner class, it can only be created in code through an enclosing response
     * instance, such as response.new EBMKInteracETransfersMerchantCategListResult(...).
     */
    public class EBMKInteracETransfersMerchantCategListResult extends ResponseResultObject {
        /**
         * The fields are capitalized and some share their type's name, such as FeeCollection;
         * where a simple name could mean either, Java reads it as the field in expressions and as
         * the class in type positions.
         */
        @SerializedName("Collection")
        private List<CollectionPaymentIdentifier> Collection;
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> OutParametersColletion;
        @SerializedName("Roles")
        private List<Role> Roles;
        @SerializedName("FeeCollection")
        private List<FeeCollection> FeeCollection;
        /**
         * Null when the JSON omits "Success"; unboxing it to boolean then throws
         * NullPointerException.
         */
        @SerializedName("Success")
        private Boolean Success;
        @SerializedName("Message")
        private String Message;
        @SerializedName("Items")
        private List<GenericItem> Items;

        /**
         * Assignments such as Collection = collection target the fields because the parameters are
         * lowercase; the extended-property list goes first to super, as ResponseResultObject
         * requires.
         */
        public EBMKInteracETransfersMerchantCategListResult(List<ExtendedPropertie> extendedPropertiesResult, List<CollectionPaymentIdentifier> collection, List<OutParametersColletion> outParametersColletion, List<Role> roles, List<FeeCollection> feeCollection, Boolean success, String message, List<GenericItem> items) {
            super(extendedPropertiesResult);
            Collection = collection;
            OutParametersColletion = outParametersColletion;
            Roles = roles;
            FeeCollection = feeCollection;
            Success = success;
            Message = message;
            Items = items;
        }

        /**
         * Every getter here returns the stored reference directly, so mutating a returned list
         * mutates this result.
         */
        public List<CollectionPaymentIdentifier> getCollection() {
            return Collection;
        }

        public void setCollection(List<CollectionPaymentIdentifier> collection) {
            Collection = collection;
        }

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
