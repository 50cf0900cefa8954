/*
 * Maps the reply for one payment's details. As with the schedule list, the constructor sets only
 * the generic status, and the "Result" object reaches EBMKPaymentDetailResult through Gson or
 * setResult. The result pairs the payment itself with display groups of type ListGroup, which can
 * be sorted by their order value, plus fee, out-parameters, status and items.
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

public class EBMKPaymentDetail extends ResponseObject {

    /**
     * Stays null until Gson fills it or setResult is called, because the constructor never sets
     * it.
     */
    @SerializedName("Result")
    private EBMKPaymentDetailResult EBMKPaymentDetailResult;


    public EBMKPaymentDetail(ErrorObj Error, List<ApiMessages> ApiMessages, MetaInfoObj metaInfoObj, String code, String description, ProgressObj progressObj, Boolean success, String statusMessage) {
        super(Error, ApiMessages, metaInfoObj, code, description, progressObj, success, statusMessage);
    }

    public EBMKPaymentDetailResult getResult() {
        return EBMKPaymentDetailResult;
    }

    public void setResult(EBMKPaymentDetailResult result) {
        EBMKPaymentDetailResult = result;
    }

    public class EBMKPaymentDetailResult extends ResponseResultObject {

        /**
         * Bound to the key "PaymentItem"; the edit response reads its payment from "Payment"
         * instead.
         */
        @SerializedName("PaymentItem")
        private PaymentItem paymentItem;

        /**
         * The key "GroupList" fills paymentGroupList, exposed as getGroupList. Because ListGroup
         * compares by order, Collections.sort(getGroupList()) puts the groups in ascending order,
         * and any group with a null order makes the sort throw.
         */
        @SerializedName("GroupList")
        private List<ListGroup> paymentGroupList = null;

        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion = null;

        /**
         * A single fee object here, unlike the list read under the same key in the schedule
         * response.
         */
        @SerializedName("FeeItem")
        private FeeItem FeeItem;

        /**
         * Null rather than false when the key is missing within "Result".
         */
        @SerializedName("Success")
        private Boolean Success;

        @SerializedName("Message")
        private String Message;

        @SerializedName("Items")
        private List<GenericItem> Items = null;



        /**
         * Sets only the extended properties. Because the class is not static, direct construction
         * also needs an enclosing response.
         */
        public EBMKPaymentDetailResult(List<ExtendedPropertie> ExtendedProprieties) {
            super(ExtendedProprieties);
        }

        public PaymentItem getPaymentItem() {
            return paymentItem;
        }

        public void setPaymentItem(PaymentItem paymentItem) {
            this.paymentItem = paymentItem;
        }

        public List<ListGroup> getGroupList() {
            return paymentGroupList;
        }

        public void setGroupList(List<ListGroup> paymentGroupList) {
            this.paymentGroupList = paymentGroupList;
        }

        public List<OutParametersColletion> getOutParametersColletion() {
            return outParametersColletion;
        }

        public void setOutParametersColletion(List<OutParametersColletion> outParametersColletion) {
            this.outParametersColletion = outParametersColletion;
        }

        public FeeItem getFeeItem() {
            return FeeItem;
        }

        public void setFeeItem(FeeItem feeItem) {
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
