/*
 * Plain holder: the constructor sets all three values and the getters only read them, with no
 * setters, so a different range needs a new instance.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.wire.scheduled;

import java.io.Serializable;

/**
 * Serializable argument bundle for ScheduledWireTransferFilterFragment: the listener that gets the
 * chosen range, and the current start and end dates in server format (null leaves a picker
 * unselected).
 */
public class ScheduledWireTransferFilterPageArgs implements Serializable {

    /**
     * Java serialization writes this listener as well, so the listener object must itself be
     * serializable for these arguments to be serialized.
     */
    private ScheduledWireTransferFilterFragment.ScheduledWireTransferFilterDialogInterface scheduledWireTransferFilterDialogInterface;
    private String startDate;
    private String endDate;

    public ScheduledWireTransferFilterPageArgs(ScheduledWireTransferFilterFragment.ScheduledWireTransferFilterDialogInterface scheduledWireTransferFilterDialogInterface, String startDate, String endDate) {
        this.scheduledWireTransferFilterDialogInterface = scheduledWireTransferFilterDialogInterface;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public ScheduledWireTransferFilterFragment.ScheduledWireTransferFilterDialogInterface getScheduledWireTransferFilterDialogInterface() {
        return scheduledWireTransferFilterDialogInterface;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
