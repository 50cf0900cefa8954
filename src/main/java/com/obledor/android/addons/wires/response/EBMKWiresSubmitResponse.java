/*
 * Holds the JSON reply of the wires submit call for Gson mapping. The outer response forwards
 * envelope fields to ResponseObject and stores a WiresSubmitResult under "Result". The result has
 * generic items, a message, its own success flag, fee, role and out-parameter lists, an
 * ExchangeDetail object and a total amount as text. Callers read the fields through getResult(),
 * which is null when the reply has no "Result" key.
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

public class EBMKWiresSubmitResponse extends ResponseObject {

    @SerializedName("Result")
    private WiresSubmitResult result;

    /**
     * Unlike the list responses, this constructor takes the result directly, so a hand-built
     * response can be complete in one call.
     */
    public EBMKWiresSubmitResponse(ErrorObj error, List<ApiMessages> errorMessages, MetaInfoObj metaInfo, String requestId, String clientRequestId, ProgressObj progress, Boolean success, String timeStamp, WiresSubmitResult result) {
        super(error, errorMessages, metaInfo, requestId, clientRequestId, progress, success, timeStamp);
        this.result = result;
    }

    public WiresSubmitResult getResult() {
        return result;
    }

    public void setResult(WiresSubmitResult result) {
        this.result = result;
    }

    /**
     * This is a non-static inner class, so creating it outside the response needs an enclosing
     * instance, as in response.new WiresSubmitResult(...).
     */
    public class WiresSubmitResult extends ResponseResultObject{

        /**
         * The Java field names start with capitals here, but the JSON keys come only from the
         * annotations, so renaming a field does not change the mapping.
         */
        @SerializedName("Items")
        private List<GenericItem> Items;
        @SerializedName("Message")
        private String Message;
        /**
         * This flag is a primitive boolean, so a reply without "Success" leaves it false rather
         * than null. It is separate from the envelope's success value passed to ResponseObject;
         * the two can disagree.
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
         * A nested JSON object mapped into ExchangeDetail; it stays null when the reply has no
         * "ExchangeDetail" key.
         */
        @SerializedName("ExchangeDetail")
        private ExchangeDetail ExchangeDetail;

        /**
         * Gson fills this field from the key "TotalAmountWithFee". The annotation, not the field
         * name totalAmountWitFee, decides the key, so the string must stay as the server sends it.
         */
        @SerializedName("TotalAmountWithFee")
        private String totalAmountWitFee;

        public WiresSubmitResult(List<ExtendedPropertie> extendedProperties, List<GenericItem> items, String message, boolean success, List<FeeCollection> feeCollection, List<Role> roles, List<OutParametersColletion> outParametersColletion, ExchangeDetail exchangeDetail, String totalAmountWitFee) {
            super(extendedProperties);
            this.Items = items;
            this.Message = message;
            this.Success = success;
            this.FeeCollection = feeCollection;
            this.Roles = roles;
            this.OutParametersColletion = outParametersColletion;
            this.ExchangeDetail = exchangeDetail;
            this.totalAmountWitFee = totalAmountWitFee;

        }

        /**
         * Returns the total exactly as text from the reply; any arithmetic needs the caller to
         * parse it first.
         */
        public String getTotalAmountWitFee() {
            return totalAmountWitFee;
        }

        public void setTotalAmountWitFee(String totalAmountWitFee) {
            this.totalAmountWitFee = totalAmountWitFee;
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
         * Returns a primitive value, so it cannot be null; a missing key reads as false.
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

        public ExchangeDetail getExchangeDetail() {
            return ExchangeDetail;
        }

        public void setExchangeDetail(ExchangeDetail exchangeDetail) {
            ExchangeDetail = exchangeDetail;
        }

    }
}
