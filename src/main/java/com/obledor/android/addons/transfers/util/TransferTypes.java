/*
 * Three transfer timings, each holding a display string that getValue returns.
 */
package com.obledor.android.addons.transfers.util;

public enum TransferTypes {

    IMMEDIATE("Immediate"),
    SCHEDULE("Schedule"),
    RECURRING("Recurring");

    private String value;

    TransferTypes(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
