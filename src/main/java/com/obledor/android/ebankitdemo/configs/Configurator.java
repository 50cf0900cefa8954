/*
 * Copies a chosen set of flags from Configs into mutable instance fields, so they can be changed
 * at run time. Calling configureDefaultVariables again restores the defaults. newInstance creates
 * one shared instance lazily and returns that same object on every later call. The public
 * constructor runs the same default copy but returns a separate object.
 */
package com.obledor.android.ebankitdemo.configs;

import static com.obledor.android.ebankitdemo.configs.Configs.*;

public class Configurator {

    /**
     * Cached instance for newInstance; null until the first call.
     */
    private static Configurator configurator;

    public boolean alternateCRAConfig;
    public boolean showCRABusinessName;
    public boolean hideCRADescription;
    public boolean showAccountNumber;
    public boolean showAddressDetails;
    public boolean showRemittanceDetails;
    public boolean canadaPostEnable;
    public boolean isRequestMoneyShowInvoiceDate;
    public boolean isRequestMoneyShowExpiryDate;
    public boolean isRequestMoneyEnableExpiryDate;
    public boolean showReceiveTransferMethodSection;
    public boolean cRAEditableLastNameIfEmpty;
    public boolean hideTransferMethod;
    public boolean showEntityPickerOnEdocuments;

    /**
     * Builds and stores the instance on the first call. Later calls return the same object, so
     * changes made through it are seen by every later caller.
     */
    public static Configurator newInstance() {
        if (configurator == null)
            configurator = new Configurator();
        return configurator;
    }

    public Configurator() {
        configureDefaultVariables();
    }

    /**
     * Overwrites every field with its Configs value, discarding run-time changes. For example, if
     * showAddressDetails was set true, this resets it to SHOW_ADDRESS_DETAILS, which is false.
     */
    public void configureDefaultVariables() {
        this.alternateCRAConfig = ALTERNATE_CRA_CONFIGURATION;
        this.showCRABusinessName = CRA_SHOULD_SHOW_BUSINESS_NAME;
        this.hideCRADescription = HIDE_DESCRIPTION;
        this.showAccountNumber = SHOW_ACCOUNT_NUMBER;
        this.showAddressDetails = SHOW_ADDRESS_DETAILS;
        this.showRemittanceDetails = SHOW_REMITTANCE_DETAILS;
        this.canadaPostEnable = CANADA_POST_ENABLED;
        this.isRequestMoneyShowInvoiceDate = REQUEST_MONEY_SHOW_INVOICE_DATE_PICKER;
        this.isRequestMoneyShowExpiryDate = REQUEST_MONEY_SHOW_EXPIRY_DATE_PICKER;
        this.isRequestMoneyEnableExpiryDate = REQUEST_MONEY_ENABLE_EXPIRY_DATE_PICKER;
        this.showReceiveTransferMethodSection = SHOW_RECEIVE_TRANSFER_METHOD_SECTION;
        this.cRAEditableLastNameIfEmpty = CRA_EDITABLE_LAST_NAME_IF_EMPTY;
        this.hideTransferMethod = HIDE_TRANSFER_METHOD;
        this.showEntityPickerOnEdocuments = SHOW_ENTITY_PICKER_FILTER_EDOCUMENTS;
    }

}
