/*
 * Holds the arguments of the scheduled payments filter dialog in one Serializable object; the
 * fields are set in the constructor and only read afterwards.
 */
package com.obledor.android.ebankitdemo.Private.payments.addons;

import java.io.Serializable;

/**
 * Arguments of the scheduled payments filter dialog: the listener of the filter and the date range
 * shown, as server-format strings.
 */
public class ScheduledPaymentsFilterPageArgs implements Serializable {

    /**
     * Serialized with the dates, so the listener must be serializable when these arguments are
     * written out.
     */
    private ScheduledPaymentsFilterFragment.ScheduledPaymentsFilterDialogInterface scheduledPaymentsFilterDialogInterface;
    /**
     * Both dates stay as text; parsing the server format is up to whoever reads them.
     */
    private String startDate;
    private String endDate;

    public ScheduledPaymentsFilterPageArgs(ScheduledPaymentsFilterFragment.ScheduledPaymentsFilterDialogInterface scheduledPaymentsFilterDialogInterface, String startDate, String endDate) {
        this.scheduledPaymentsFilterDialogInterface = scheduledPaymentsFilterDialogInterface;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public ScheduledPaymentsFilterFragment.ScheduledPaymentsFilterDialogInterface getScheduledPaymentsFilterDialogInterface() {
        return scheduledPaymentsFilterDialogInterface;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
