/*
 * Holds the parsed reply of an edit call. The shared envelope goes to ResponseObject, and the
 * Result key maps to an inner object with status, message and item, fee, role and parameter lists,
 * plus a total amount and an ExchangeDetail. Its fields are capitalised like the JSON keys, but
 * Gson maps by the SerializedName strings. A field can therefore be renamed without changing the
 * JSON mapping as long as its annotation keeps the key.
 */
package com.obledor.android.addons.wires.response;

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

public class EBMKWiresEditResponse extends ResponseObject {

    @SerializedName("Result")
    private EBMKWiresEditResponseResult result;

    public EBMKWiresEditResponse(ErrorObj errorObj, List<ApiMessages> messages, MetaInfoObj metaInfo, String extraData, String statusMessage, ProgressObj progress, Boolean success, String resultView, EBMKWiresEditResponseResult result) {
        super(errorObj, messages, metaInfo, extraData, statusMessage, progress, success, resultView);
        this.result = result;
    }

    public EBMKWiresEditResponseResult getResult() {
        return this.result;
    }

    public void setResult(EBMKWiresEditResponseResult result) {
        this.result = result;
    }

    /**
     * Non-static inner class, so instances hang off an enclosing EBMKWiresEditResponse.
     */
    public class EBMKWiresEditResponseResult extends ResponseResultObject {

        @SerializedName("Items")
        private List<GenericItem> Items;
        @SerializedName("Message")
        private String Message;
        /**
         * Primitive boolean, unlike the Boolean in the sibling results. A reply without Success
         * reads as false, and getSuccess can never return null.
         */
        @SerializedName("Success")
        private boolean Success;
        @SerializedName("FeeCollection")
        private List<FeeCollection> FeeCollection;
        @SerializedName("Roles")
        private List<Role> Roles;
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> OutParametersColletion;
        /**
         * Kept as the string the server sends, so any arithmetic on it requires parsing it first.
         */
        @SerializedName("TotalAmountWithFee")
        private String TotalAmountWithFee;
        /**
         * The field shares its name with its type. In type positions the name still resolves to
         * the class, so the declaration and the accessors compile.
         */
        @SerializedName("ExchangeDetail")
        private ExchangeDetail ExchangeDetail;

        /**
         * Parameters are lower-case and fields capitalised, so plain assignments like Items =
         * items need no this prefix.
         */
        public EBMKWiresEditResponseResult(List<ExtendedPropertie> extendedProperties, List<GenericItem> items, String message, boolean success, List<FeeCollection> feeCollection, List<Role> roles, List<OutParametersColletion> outParametersColletion, String totalAmountWithFee, ExchangeDetail exchangeDetail) {
            super(extendedProperties);
            Items = items;
            Message = message;
            Success = success;
            FeeCollection = feeCollection;
            Roles = roles;
            OutParametersColletion = outParametersColletion;
            TotalAmountWithFee = totalAmountWithFee;
            ExchangeDetail = exchangeDetail;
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

        /**
         * Returns the primitive, so false covers both an explicit false and a missing key.
         */
        public boolean getSuccess() {
            return Success;
        }

        public void setSuccess(boolean success) {
            Success = success;
        }

        public List<FeeCollection> getFeeCollection() {
            return FeeCollection;
        }

        public void setFeeCollection(List<FeeCollection> feeCollection) {
            FeeCollection = feeCollection;
        }

        public List<Role> getRoles() {
            return Roles;
        }

        public void setRoles(List<Role> roles) {
            Roles = roles;
        }

        public List<OutParametersColletion> getOutParametersColletion() {
            return OutParametersColletion;
        }

        public void setOutParametersColletion(List<OutParametersColletion> outParametersColletion) {
            OutParametersColletion = outParametersColletion;
        }

        public String getTotalAmountWithFee() {
            return TotalAmountWithFee;
        }

        public void setTotalAmountWithFee(String totalAmountWithFee) {
            TotalAmountWithFee = totalAmountWithFee;
        }

        public ExchangeDetail getExchangeDetail() {
            return ExchangeDetail;
        }

        /**
         * Stores the reference as given. Passing null clears the exchange detail.
         */
        public void setExchangeDetail(ExchangeDetail exchangeDetail) {
            ExchangeDetail = exchangeDetail;
        }
    }

}
