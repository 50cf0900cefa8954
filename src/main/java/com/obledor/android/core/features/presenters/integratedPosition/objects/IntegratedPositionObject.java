package com.obledor.android.core.features.presenters.integratedPosition.objects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Root of the integrated position: one group per currency, plus the default currency and the first
 * holder's name.
 */
public class IntegratedPositionObject implements Serializable {
    //<editor-fold desc="Private Fields">
    private static final long serialVersionUID = -4660171793285791764L;
    private List<IntegratedPositionGroupObject> currencyGroups;
    private String defaultCurrency;
    private String firstHolderName;
    //</editor-fold>

    //<editor-fold desc="Public Methods">
    public IntegratedPositionObject() {
    }

    public IntegratedPositionObject(List<IntegratedPositionGroupObject> currencyGroups, String defaultCurrency, String firstHolderName) {
        this.currencyGroups = currencyGroups;
        this.defaultCurrency = defaultCurrency;
        this.firstHolderName = firstHolderName;
    }

    /**
     * @return current list of {@link IntegratedPositionGroupObject}, creates a empty list if {@link IntegratedPositionObject#currencyGroups} is null.
     */
    public List<IntegratedPositionGroupObject> getCurrencyGroups() {
        // Creates and stores an empty list on first access, so callers can iterate without a null
        // check. Adding to the returned list changes this object.
        if (currencyGroups == null)
            currencyGroups = new ArrayList<>();
        return currencyGroups;
    }

    /**
     * @return defaultCurrency.
     */
    public String getDefaultCurrency() {
        return defaultCurrency;
    }

    /**
     * @return the name of the first holder.
     */
    public String getFirstHolderName() {
        return firstHolderName;
    }

    /**
     * @param currencyGroups - The list of {@link IntegratedPositionGroupObject} to be set.
     */
    public void setCurrencyGroups(List<IntegratedPositionGroupObject> currencyGroups) {
        // Accepts null; the next getCurrencyGroups call then replaces it with a new empty list.
        this.currencyGroups = currencyGroups;
    }

    /**
     * @param defaultCurrency - defaultCurrency to be set.
     */
    public void setDefaultCurrency(String defaultCurrency) {
        this.defaultCurrency = defaultCurrency;
    }

    /**
     * @param firstHolderName - The name of the first holder.
     */
    public void setFirstHolderName(String firstHolderName) {
        this.firstHolderName = firstHolderName;
    }

    @Override
    public String toString() {
        // Reads the field directly, so this prints null rather than creating the empty list.
        return "IntegratedPositionObject{" +
                "currencyGroups=" + currencyGroups +
                ", defaultCurrency='" + defaultCurrency + '\'' +
                ", firstHolderName='" + firstHolderName + '\'' +
                '}';
    }
    //</editor-fold>
}
