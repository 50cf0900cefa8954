/*
 * Carries the data a details page needs about one operation, and maps an operation's status id to
 * a colour resource. Instances are immutable and Serializable, so one can travel in a Bundle;
 * serialising one also needs the detail object's class to be serializable at runtime.
 * getOperationStatusColor is static and needs no instance.
 */
package com.obledor.android.ebankitdemo.utils;

import com.obledor.android.core.model.network.objects.operations.Operation;
import com.obledor.android.core.model.network.response.operations.ResponseOperationDetail;
import com.obledor.android.ebankitdemo.R;

import java.io.Serializable;

/**
 * An operation whose details a details page shows: its detail from the server, its id and the
 * account it was made from.
 */
public class OperationHelper implements Serializable {

    /**
     * May be null, in which case getCancelledByAliasValue gives null.
     */
    private final ResponseOperationDetail.ResponseOperationsDetailResult operationDetail;
    private final String accountNumber;
    private final String operationId;

    /**
     * @param pendingOperation whether the operation waits for an authorisation; its status in the
     *                         detail tells the page
     */
    public OperationHelper(boolean pendingOperation, ResponseOperationDetail.ResponseOperationsDetailResult operationDetail, String accountNumber, String operationId) {
        this.operationDetail = operationDetail;
        this.accountNumber = accountNumber;
        this.operationId = operationId;
    }

    public ResponseOperationDetail.ResponseOperationsDetailResult getOperationDetail() {
        return operationDetail;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getOperationId() {
        return operationId;
    }

    /**
     * Who cancelled the operation.
     */
    public String getCancelledByAliasValue() {
        return operationDetail != null ? operationDetail.getAliasValue() : null;
    }

    /**
     * The colour of an operation's status: waiting, carried out, or cancelled and expired.
     */
    public static int getOperationStatusColor(Integer operationStatusId) {
        // Example: an executed id gives successColor, a cancelled or expired id gives errorColor,
        // any other id that fromId knows gives warningColor, and an id that fromId maps to null
        // gives primaryTextColor. The results are colour resource ids, not colour values, so
        // callers must resolve them.
        Operation.OperationStatusType status = Operation.OperationStatusType.fromId(operationStatusId);
        if (status == Operation.OperationStatusType.ExecutedStatusType) {
            return R.color.successColor;
        }
        if (status == Operation.OperationStatusType.CancelledStatusType || status == Operation.OperationStatusType.ExpiredStatusType) {
            return R.color.errorColor;
        }
        return status != null ? R.color.warningColor : R.color.primaryTextColor;
    }
}
