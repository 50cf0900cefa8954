/*
 * Input for cancelling a stop identified by stopAFTId. It carries the transaction id and customer
 * id next to the BaseTransactionInput values. One constructor fills the superclass with ten
 * values. The other sets only the three fields declared here.
 */
package com.obledor.android.addons.transfers.request.aft;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.input.transactions.schedule.ScheduleInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class EBMKCancelStopAFTInput extends BaseTransactionInput {

    private String stopAFTId;
    private Integer transactionId;
    private String customerId;

    /**
     * Passes its first ten arguments to BaseTransactionInput in the same order, then stores the
     * last three arguments here.
     */
    public EBMKCancelStopAFTInput(Integer operationId, List<ExtendedPropertie> extendedProperties, HashMap<String, String> headers, String action, String headerCode, ScheduleInput scheduleInput, String userMemo, String handler, String filterable, Date filterDate, String stopAFTId, Integer transactionId, String customerId) {
        super(operationId, extendedProperties, headers, action, headerCode, scheduleInput, userMemo, handler, filterable, filterDate);
        this.stopAFTId = stopAFTId;
        this.transactionId = transactionId;
        this.customerId = customerId;
    }

    /**
     * Calls BaseTransactionInput's no-argument constructor implicitly, so the inherited values are
     * whatever that constructor leaves, and only the three fields below are set.
     */
    public EBMKCancelStopAFTInput(String stopAFTId, Integer transactionId, String customerId) {
        this.stopAFTId = stopAFTId;
        this.transactionId = transactionId;
        this.customerId = customerId;
    }

    public String getStopAFTId() {
        return stopAFTId;
    }

    public void setStopAFTId(String stopAFTId) {
        this.stopAFTId = stopAFTId;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(Integer transactionId) {
        this.transactionId = transactionId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}
