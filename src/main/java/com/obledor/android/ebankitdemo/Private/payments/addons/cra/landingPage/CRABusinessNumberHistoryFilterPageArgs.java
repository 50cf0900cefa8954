/*
 * Holds the arguments of the business number history filter dialog in one Serializable object,
 * filled by the constructor and only read through getters afterwards.
 */
package com.obledor.android.ebankitdemo.Private.payments.addons.cra.landingPage;

import java.io.Serializable;

/**
 * Arguments of the business number history filter dialog: the listener of the filter and the date
 * range shown, as server-format strings.
 */
public class CRABusinessNumberHistoryFilterPageArgs implements Serializable {

    /**
     * Serialized along with the dates, so the listener must be serializable whenever these
     * arguments are written out, or the write fails.
     */
    private CRABusinessNumberHistoryFilterFragment.CRABusinessNumberHistoryFilterDialogInterface craBusinessNumberHistoryFilterDialogInterface;
    /**
     * Both dates stay as text in server format, and no check is made that the start comes before
     * the end.
     */
    private String startDate;
    private String endDate;

    public CRABusinessNumberHistoryFilterPageArgs(CRABusinessNumberHistoryFilterFragment.CRABusinessNumberHistoryFilterDialogInterface craBusinessNumberHistoryFilterDialogInterface, String startDate, String endDate) {
        this.craBusinessNumberHistoryFilterDialogInterface = craBusinessNumberHistoryFilterDialogInterface;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public CRABusinessNumberHistoryFilterFragment.CRABusinessNumberHistoryFilterDialogInterface getCraBusinessNumberHistoryFilterDialogInterface() {
        return craBusinessNumberHistoryFilterDialogInterface;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
