/*
 * Relative endpoint paths for the bill-payment API, plus the name of the simulation header.
 */
package com.obledor.android.addons.payments.customNetwork;

public class BillPaymentCommunication {
    public static final String ADD_BILL = "private/ebmk/payments/command/execute";
    public static final String DELETE_BILL = "private/ebmk/payments/command/delete";

    public static final String IS_SIMULATION = "ITSAPP-ISSIMULATION";
}
