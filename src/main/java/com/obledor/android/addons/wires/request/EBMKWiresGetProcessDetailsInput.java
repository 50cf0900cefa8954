/*
 * Holds the process id and transaction id for fetching a wire process's details; both are
 * primitives with getters only.
 */
package com.obledor.android.addons.wires.request;

import com.obledor.android.core.model.input.BaseInput;

/**
 * Input for a wire process's details, read by WireTransferPresenter.
 */
public class EBMKWiresGetProcessDetailsInput extends BaseInput {

    /**
     * Primitive double, unlike the Double process id of the edit and submit inputs, so it is never
     * null and reads 0.0 when unset.
     */
    private double processId;
    private int transactionId;

    public double getProcessId() {
        return processId;
    }

    public int getTransactionId() {
        return transactionId;
    }
}
