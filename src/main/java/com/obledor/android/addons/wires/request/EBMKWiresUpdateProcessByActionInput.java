/*
 * Holds what is needed to load an existing wire or a favourite into a running wire process:
 * customer, transaction id, action, process id and the id of the item to load. Action, process id
 * and id are settable; customer and transaction id have getters only. The no-argument constructor
 * leaves every field null.
 */
package com.obledor.android.addons.wires.request;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;

import java.util.List;

/**
 * Input that loads an existing wire or a favourite into a wire process, read by
 * EBMKWiresUpdateProcessByActionPresenter.
 */
public class EBMKWiresUpdateProcessByActionInput extends BaseTransactionInput {

    private String customerId;
    private Integer transactionId;
    /**
     * Kept as a plain string; this class checks it against no set of allowed actions.
     */
    private String action;
    /**
     * Boxed Double, null until setProcessId is called.
     */
    private Double processId;
    private String id;

    public EBMKWiresUpdateProcessByActionInput() {
    }

    public String getCustomerId() {
        return customerId;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public Double getProcessId() {
        return processId;
    }

    public void setProcessId(Double processId) {
        this.processId = processId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Marks a wire started from a favourite. Its details are not read here: the orchestrator then
     * loads the favourite into the process by action (WireTransferOrchestratorStepsFragment.fillWithData).
     */
    public EBMKWiresUpdateProcessByActionInput(List<ContactDetailValue> contactDetailValues) {
    }
}
