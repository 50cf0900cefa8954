/*
 * Describes the reply that carries one operation's full detail. Gson maps "Result" onto
 * ResponseOperationsDetailResult, whose fields mirror flat JSON keys plus a list of contact detail
 * values and one nested authorization detail object. Amounts and dates stay as the text received,
 * and nothing here parses or checks them. Every field has a boxed or reference type, so any key
 * missing from the JSON makes its getter return null.
 */
package com.obledor.android.core.model.network.response.operations;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.operations.OperationAuthorizationsDetail;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;

import java.util.List;

public class ResponseOperationDetail extends ResponseObject {
    @SerializedName("Result")
    private ResponseOperationsDetailResult result;

    public ResponseOperationDetail(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String id, ResponseOperationsDetailResult result) {
        super(error, messages, success, metaInfo, id);
        this.result = result;
    }

    public ResponseOperationsDetailResult getResult() {
        return result;
    }

    public static class ResponseOperationsDetailResult extends ResponseResultObject {
        /**
         * This id is numeric here, while ResponseNewTermDeposit reads its "TransactionId" as a
         * String. Unboxing a null Integer into an int throws NullPointerException.
         */
        @SerializedName("TransactionId")
        private Integer transactionId;
        /**
         * The amount arrives as text. Pair it with transactionCurrency and parse it wherever
         * arithmetic is needed, since this class does no conversion.
         */
        @SerializedName("TransactionValue")
        private String transactionValue;
        @SerializedName("TransactionDescription")
        private String transactionDescription;
        @SerializedName("OperationStatusDescription")
        private String operationStatusDescription;
        /**
         * This flag is null when the key is absent, so Boolean.TRUE.equals gives a null-safe test
         * where unboxing would throw.
         */
        @SerializedName("HasRelatedOperations")
        private Boolean hasRelatedOperations;
        @SerializedName("TransactionCurrency")
        private String transactionCurrency;
        /**
         * Both dates are kept as the strings the server sent. Parse them before comparing or
         * sorting.
         */
        @SerializedName("TransactionEffectiveDate")
        private String transactionEffectiveDate;
        @SerializedName("CreationDate")
        private String creationDate;
        @SerializedName("AliasValue")
        private String aliasValue;
        @SerializedName("CombinationGroup")
        private String combinationGroup;
        /**
         * The numeric status sits beside operationStatusDescription. The two come from separate
         * keys, and nothing here checks that they agree.
         */
        @SerializedName("OperationStatusId")
        private Integer operationStatusId;
        @SerializedName("ContactDetailValues")
        private List<ContactDetailValue> contactDetailValues;
        /**
         * This is a single object despite the plural key. It is null when the reply carries no
         * authorization detail.
         */
        @SerializedName("OperationAuthorizationDetails")
        private OperationAuthorizationsDetail operationAuthorizationDetails;

        public ResponseOperationsDetailResult(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        public Integer getTransactionId() {
            return transactionId;
        }

        public String getTransactionValue() {
            return transactionValue;
        }

        public String getTransactionDescription() {
            return transactionDescription;
        }

        public String getOperationStatusDescription() {
            return operationStatusDescription;
        }

        public Boolean getHasRelatedOperations() {
            return hasRelatedOperations;
        }

        public String getTransactionCurrency() {
            return transactionCurrency;
        }

        public String getTransactionEffectiveDate() {
            return transactionEffectiveDate;
        }

        public String getCreationDate() {
            return creationDate;
        }

        public String getAliasValue() {
            return aliasValue;
        }

        public String getCombinationGroup() {
            return combinationGroup;
        }

        public Integer getOperationStatusId() {
            return operationStatusId;
        }

        public List<ContactDetailValue> getContactDetailValues() {
            return contactDetailValues;
        }

        public OperationAuthorizationsDetail getOperationAuthorizationDetails() {
            return operationAuthorizationDetails;
        }
    }
}
