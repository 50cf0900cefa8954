/*
 * Lists three transfer kinds; each carries the fixed string getValue returns, such as "Schedule"
 * for SCHEDULE.
 */
package com.obledor.android.addons.wires.util;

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
