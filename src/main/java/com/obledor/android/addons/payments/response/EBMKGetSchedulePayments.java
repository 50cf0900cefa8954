/*
 * Maps the reply that lists scheduled payments. Unlike most of the other responses, the
 * constructor takes no result: the "Result" object reaches EBMKGetSchedulePaymentsResult only
 * through Gson or setResult, so a response built by hand has a null result until setResult is
 * called. The nested result holds the payments under "List", along with roles, fees, generic
 * items, HasMorePages and Count.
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

public class EBMKGetSchedulePayments extends ResponseObject {

    /**
     * The field is named after its type, so inside this class the simple name
     * EBMKGetSchedulePaymentsResult used in an expression refers to this field.
     */
    @SerializedName("Result")
    private EBMKGetSchedulePaymentsResult EBMKGetSchedulePaymentsResult;


    public EBMKGetSchedulePayments(ErrorObj errorObj, List<ApiMessages> apiMessages, MetaInfoObj metaInfoObj, String code, String description, ProgressObj progressObj, Boolean success, String statusMessage) {
        super(errorObj, apiMessages, metaInfoObj, code, description, progressObj, success, statusMessage);
    }

    public EBMKGetSchedulePaymentsResult getResult() {
        return EBMKGetSchedulePaymentsResult;
    }

    public void setResult(EBMKGetSchedulePaymentsResult result) {
        EBMKGetSchedulePaymentsResult = result;
    }

    public class EBMKGetSchedulePaymentsResult extends ResponseResultObject {

        /**
         * The explicit null initialisers here and below change nothing, since object fields
         * already default to null.
         */
        @SerializedName("List")
        private List<PaymentItem> paymentItemList = null;

        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion = null;

        @SerializedName("Roles")
        private List<Role> RoleList = null;

        /**
         * Unlike the other results, "FeeItem" is read here as a list, so the server must send an
         * array for this key.
         */
        @SerializedName("FeeItem")
        private List<FeeItem> FeeItem;

        @SerializedName("Success")
        private Boolean Success;

        @SerializedName("Message")
        private String Message;

        @SerializedName("Items")
        private List<GenericItem> Items = null;

        /**
         * HasMorePages and Count are wrapper types. Both are null when absent, and unboxing them
         * into boolean or int then throws NullPointerException.
         */
        @SerializedName("HasMorePages")
        private Boolean HasMorePages;

        @SerializedName("Count")
        private Integer Count;

        /**
         * Only the extended properties are set here. Every other field keeps its null default
         * until a setter or Gson fills it.
         */
        public EBMKGetSchedulePaymentsResult(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        public Boolean getHasMorePages() {
            return HasMorePages;
        }

        public void setHasMorePages(Boolean hasMorePages) {
            HasMorePages = hasMorePages;
        }

        /**
         * Roles arrive under the key "Roles" and are exposed as getRoleList and setRoleList.
         */
        public List<Role> getRoleList() {
            return RoleList;
        }

        public void setRoleList(List<Role> roleList) {
            RoleList = roleList;
        }

        public Integer getCount() {
            return Count;
        }

        public void setCount(Integer count) {
            Count = count;
        }

        /**
         * The accessors getList and setList read and write paymentItemList, the field bound to
         * "List".
         */
        public List<PaymentItem> getList() {
            return paymentItemList;
        }

        public void setList(List<PaymentItem> items) {
            this.paymentItemList = items;
        }

        public List<OutParametersColletion> getOutParametersColletion() {
            return outParametersColletion;
        }

        public void setOutParametersColletion(List<OutParametersColletion> outParametersColletion) {
            this.outParametersColletion = outParametersColletion;
        }

        public List<FeeItem> getFeeItem() {
            return FeeItem;
        }

        public void setFeeItem(List<FeeItem> feeItem) {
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
