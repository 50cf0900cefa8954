/*
 * Maps the reply to executing a payment. The constructor passes error, messages, meta info, code,
 * description, progress, success and message to the eight-argument ResponseObject constructor and
 * keeps the "Result" object as an AddBillResult. That result holds the bills as PaymentItem
 * entries under "List", kept apart from the generic entries under "Items", together with fee and
 * out-parameter data. Callers read all of it through getResult().
 */
package com.obledor.android.addons.payments.response;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.GenericItem;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;
import com.obledor.android.addons.payments.FeeItem;

import java.util.List;

/**
 * Represents the response model for an execute payment request.
 * <p>It extends from {@link ResponseObject} which contain the generic objects of an response
 * such has the {@link MetaInfoObj}, the {@link ErrorObj}, etc...</p>
 * It Contains the {@link AddBillResult}
 * @see ResponseObject
 */
public class EBMKExecutePaymentResponse extends ResponseObject {

    /**
     * Null when the reply has no "Result" key, so callers must check getResult() before reading
     * the nested fields.
     */
    @SerializedName("Result")
    private AddBillResult Result;

    public EBMKExecutePaymentResponse(ErrorObj errorObj, List<ApiMessages> apiMessages, MetaInfoObj metaInfoObj, String code, String description, ProgressObj progress, Boolean success, String message, AddBillResult result) {
        super(errorObj, apiMessages, metaInfoObj, code, description, progress, success, message);
        Result = result;
    }

    public AddBillResult getResult() {
        return Result;
    }

    public void setResult(AddBillResult result) {
        Result = result;
    }

    /**
     * Represents an AddBill result.
     * <p>It extends from {@link ResponseResultObject}.</p>
     * It Contains the list of {@link GenericItem}
     * @see ResponseResultObject
     */
    public class AddBillResult extends ResponseResultObject {

        /**
         * Bound to the key "List" and filled with PaymentItem objects. Its accessors are getList
         * and setList, while getItems covers the separate "Items" key.
         */
        @SerializedName("List")
        private List<PaymentItem> list;

        /**
         * The type is fully qualified as
         * com.obledor.android.addons.payments.OutParametersColletion, and the field carries the
         * same simple name. The key keeps the server's "Colletion" spelling.
         */
        @SerializedName("OutParametersColletion")
        private List<com.obledor.android.addons.payments.OutParametersColletion> OutParametersColletion;

        /**
         * A single fee object here, whereas the schedule list response reads "FeeItem" as a list.
         * The JSON shape must match the declared type, or Gson fails to parse the reply.
         */
        @SerializedName("FeeItem")
        private com.obledor.android.addons.payments.FeeItem FeeItem;

        /**
         * As a Boolean, it is null rather than false when "Success" is missing inside "Result". It
         * is separate from the top-level success passed to super.
         */
        @SerializedName("Success")
        private Boolean Success;

        @SerializedName("Message")
        private String Message;

        @SerializedName("Items")
        private List<GenericItem> Items;

        /**
         * The addBillItems argument becomes the "List" field. Because the class is not static,
         * direct construction needs an enclosing response.
         */
        public AddBillResult(List<ExtendedPropertie> ExtendedProprieties, List<PaymentItem> addBillItems, List<com.obledor.android.addons.payments.OutParametersColletion> outParametersColletion, com.obledor.android.addons.payments.FeeItem feeItem, Boolean success, String message, List<GenericItem> items) {
            super(ExtendedProprieties);
            list = addBillItems;
            OutParametersColletion = outParametersColletion;
            FeeItem = feeItem;
            Success = success;
            Message = message;
            Items = items;
        }

        public List<PaymentItem> getList() {
            return list;
        }

        public void setList(List<PaymentItem> addBillItems) {
            list = addBillItems;
        }

        public List<com.obledor.android.addons.payments.OutParametersColletion> getOutParametersColletion() {
            return OutParametersColletion;
        }

        public void setOutParametersColletion(List<com.obledor.android.addons.payments.OutParametersColletion> outParametersColletion) {
            OutParametersColletion = outParametersColletion;
        }

        public com.obledor.android.addons.payments.FeeItem getFeeItem() {
            return FeeItem;
        }

        public void setFeeItem(com.obledor.android.addons.payments.FeeItem feeItem) {
            FeeItem = feeItem;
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
