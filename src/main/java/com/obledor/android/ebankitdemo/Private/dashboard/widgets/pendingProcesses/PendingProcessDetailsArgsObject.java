/*
 * Carries the arguments of the pending process details page as one Serializable object.
 * DashboardFragment builds it with the tapped process, true for the dashboard flag, and its own
 * state reload as listener.
 */
package com.obledor.android.ebankitdemo.Private.dashboard.widgets.pendingProcesses;

import com.obledor.android.core.model.output.productSubscription.ProductPendingProcessOutput;
import com.obledor.android.ebankitdemo.interfaces.CancelOperationInterface;

import java.io.Serializable;

/**
 * What the pending process details page shows: the process, whether the dashboard opened it, and
 * who hears that it was cancelled.
 */
public class PendingProcessDetailsArgsObject implements Serializable {
    private final ProductPendingProcessOutput pendingProcess;
    private final boolean dashboard;
    /**
     * Serializing this object also writes the process and this listener, so both must be
     * serializable at that point or the write fails with NotSerializableException.
     */
    private final CancelOperationInterface cancelOperationInterface;

    public PendingProcessDetailsArgsObject(ProductPendingProcessOutput pendingProcess, boolean dashboard, CancelOperationInterface cancelOperationInterface) {
        this.pendingProcess = pendingProcess;
        this.dashboard = dashboard;
        this.cancelOperationInterface = cancelOperationInterface;
    }

    public ProductPendingProcessOutput getPendingProcess() {
        return pendingProcess;
    }

    public boolean isDashboard() {
        return dashboard;
    }

    public CancelOperationInterface getCancelOperationInterface() {
        return cancelOperationInterface;
    }
}
