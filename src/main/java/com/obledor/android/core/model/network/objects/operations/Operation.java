/*
 * Holds an operation as Gson parses it. It keeps the operation and transaction ids, the
 * transaction's description, value and currency, a numeric status id with its description, dates,
 * an account number and extended properties. The nested OperationStatusType enum turns
 * operationStatusId into a named status through fromId(getOperationStatusId()). fromId returns
 * null for both a null id and an unknown id, so callers must check for null before switching on
 * the result.
 */
package com.obledor.android.core.model.network.objects.operations;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertyList;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class Operation implements Serializable {
    @SerializedName("OperationId")
    private String operationId;
    @SerializedName("TransactionId")
    private Integer transactionId;
    @SerializedName("TransactionDescription")
    private String transactionDescription;
    /**
     * A BigDecimal keeps the exact decimal value Gson reads, so 10.10 stays 10.10 with no binary
     * rounding.
     */
    @SerializedName("TransactionValue")
    private BigDecimal transactionValue;
    @SerializedName("TransactionCurrency")
    private String transactionCurrency;
    @SerializedName("OperationStatusId")
    private Integer operationStatusId;
    @SerializedName("OperationStatusDescription")
    private String operationStatusDescription;
    @SerializedName("StatusIsNew")
    private Boolean statusIsNew;
    @SerializedName("CreationDate")
    private String creationDate;
    @SerializedName("ExpirationDate")
    private String expirationDate;
    @SerializedName("AccountNumber")
    private String accountNumber;
    /**
     * Null when the key is absent. Each element is an ExtendedPropertyList.
     */
    @SerializedName("ExtendedPropertyList")
    private List<ExtendedPropertyList> extendedPropertyList;

    public String getOperationId() {
        return operationId;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public String getTransactionDescription() {
        return transactionDescription;
    }

    public BigDecimal getTransactionValue() {
        return transactionValue;
    }

    public String getTransactionCurrency() {
        return transactionCurrency;
    }

    public Integer getOperationStatusId() {
        return operationStatusId;
    }

    public String getOperationStatusDescription() {
        return operationStatusDescription;
    }

    public Boolean getStatusIsNew() {
        return statusIsNew;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public List<ExtendedPropertyList> getExtendedPropertyList() {
        return extendedPropertyList;
    }

    /**
     * Status ids 1 to 5 as they appear in operationStatusId. Renumbering a constant changes which
     * server value maps to it.
     */
    public enum OperationStatusType {
        PendingStatusType(1), ExecutedStatusType(2), CancelledStatusType(3), ExpiredStatusType(4), PendingNotExecuted(5);

        private final int id;

        OperationStatusType(int id) {
            this.id = id;
        }

        public int id() {
            return id;
        }

        /**
         * Scans every constant and returns the first whose id equals the argument. The null check
         * comes before the comparison so that unboxing never throws. For example, fromId(3) gives
         * CancelledStatusType, while fromId(9) and fromId(null) both give null.
         */
        public static OperationStatusType fromId(Integer id) {
            for (OperationStatusType type : values()) {
                if (id != null && type.id == id) {
                    return type;
                }
            }
            return null;
        }
    }
}
