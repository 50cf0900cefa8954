/*
 * Adds a tooltip identifier, fixed at construction and read back unchanged, to the core
 * ObjectDetailValue that keeps the text and value, so whoever draws the row can pick the help it
 * shows.
 */
package com.obledor.android.ebankitdemo.objects;

import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;

/**
 * A detail row with help: the string resource that names its label tells which tooltip it shows.
 */
public class DetailValueTooltipObject extends ObjectDetailValue {

    private final int tooltipIdentifier;

    public DetailValueTooltipObject(String text, String value, int tooltipIdentifier) {
        super(text, value);
        this.tooltipIdentifier = tooltipIdentifier;
    }

    public int getTooltipIdentifier() {
        return tooltipIdentifier;
    }
}
