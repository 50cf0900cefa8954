/*
 * Maps the server reply to a payment edit: generic status goes to ResponseObject, and the "Result"
 * object becomes EBMKEditPaymentResult. That result adds the fee, the edited payment and
 * out-parameters to the usual success, message and items, and callers reach them through
 * getResult() and then the nested getters.
 */
package com.obledor.android.addons.payments.response;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.Item;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;
import com.obledor.android.addons.payments.FeeItem;

import java.util.List;

public class EBMKEditPaymentResponse extends ResponseObject {

    @SerializedName("Result")
    private EBMKEditPaymentResult Result;


    public EBMKEditPaymentResponse(ErrorObj Error, List<ApiMessages> ApiMessages, Boolean Success, MetaInfoObj metaInfoObj, String statusMessage, EBMKEditPaymentResult result) {
        super(Error, ApiMessages, Success, metaInfoObj, statusMessage);
        Result = result;
    }

    public EBMKEditPaymentResult getResult() {
        return Result;
    }

    public void setResult(EBMKEditPaymentResult result) {
        Result = result;
    }

    /**
     * This is a non-static inner class, so direct construction needs an enclosing response, as in
     * response.new EBMKEditPaymentResult(...). Its capitalised fields share names with their
     * types, so inside this class a simple name such as FeeItem used as an expression means the
     * field, not the type.
     */
    public class EBMKEditPaymentResult extends ResponseResultObject {

        @SerializedName("Items")
        private List<Item> Items;
        @SerializedName("Message")
        private String Message;
        /**
         * Unlike the Boolean flags in the other results, this one is a primitive boolean. A
         * missing "Success" key therefore leaves it false, and absence cannot be told apart from
         * failure.
         */
        @SerializedName("Success")
        private boolean Success;
        @SerializedName("FeeItem")
        private FeeItem FeeItem;
        /**
         * The JSON key keeps the "Colletion" spelling, while the field and its accessors say
         * "Collection". Only the key string has to match the server.
         */
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> OutParametersCollection;

        /**
         * Bound to the key "Payment", not to "PaymentItem" as in the payment detail response.
         */
        @SerializedName("Payment")
        private PaymentItem PaymentItem;

        public EBMKEditPaymentResult(List<ExtendedPropertie> ExtendedProprieties, List<Item> items, String message, boolean success, FeeItem feeItem, List<OutParametersColletion> outParametersCollection, PaymentItem paymentItem) {
            super(ExtendedProprieties);
            Items = items;
            Message = message;
            Success = success;
            FeeItem = feeItem;
            OutParametersCollection = outParametersCollection;
            PaymentItem = paymentItem;
        }

        public List<Item> getItems() {
            return Items;
        }

        public void setItems(List<Item> items) {
            Items = items;
        }

        public String getMessage() {
            return Message;
        }

        public void setMessage(String message) {
            Message = message;
        }

        public boolean getSuccess() {
            return Success;
        }

        public void setSuccess(boolean success) {
            Success = success;
        }

        public FeeItem getFeeItem() {
            return FeeItem;
        }

        public void setFeeItem(FeeItem feeItem) {
            FeeItem = feeItem;
        }

        public List<OutParametersColletion> getOutParametersCollection() {
            return OutParametersCollection;
        }

        public void setOutParametersCollection(List<OutParametersColletion> outParametersCollection) {
            OutParametersCollection = outParametersCollection;
        }

        public PaymentItem getPaymentItem() { return PaymentItem; }

        public void setPaymentItem(PaymentItem paymentItem) {
            PaymentItem = paymentItem;
        }
    }
}
