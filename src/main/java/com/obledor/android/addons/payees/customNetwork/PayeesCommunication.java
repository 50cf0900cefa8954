/*
 * Relative paths of the payee endpoints used by PayeesApiInterface, plus two header names,
 * PAYEE_GET and IS_SIMULATION, written in the header form of HeadersConstants rather than as URL
 * paths.
 */
package com.obledor.android.addons.payees.customNetwork;

public class PayeesCommunication {

    public static final String PAYEE_ADD = "private/ebmk/payees/command/add";
    public static final String PAYEE_UPDATE = "private/ebmk/payees/command/update";
    public static final String PAYEE_DELETE = "private/ebmk/payees/command/delete";
    public static final String PAYEE_CATEGORY = "private/ebmk/payees/categories";
    public static final String PAYEE_OWN = "private/ebmk/payees/own";
    public static final String PAYEE_SEARCH = "private/ebmk/payees/search";
    /**
     * The GET lookup appends one id segment to this path, while the POST lookup uses it unchanged.
     */
    public static final String PAYEE_DETAILS = "private/ebmk/payees/detail";
    public static final String PAYEE_GET = "ITSAPP-PAYEE";
    public static final String PAYEE_CUSTOMER_DETAILS = "private/ebmk/payees/customer/detail";
    public static final String IS_SIMULATION = "ITSAPP-ISSIMULATION";
}
