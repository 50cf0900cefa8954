/*
 * Holds the shared constants for messages between the watch screens and the phone: eight-character
 * string codes that tag requests and responses, and int codes for account types. Screens pass a
 * request code to sendToPhone, as ContactsActivity does with REQUEST_CONTACTS and an empty
 * payload. The class has no state or methods, only static final values read directly by other
 * classes.
 */
package com.obledor.obledor.communication;

/**
 * Only static constants are declared, so there is never any reason to create an instance.
 */
public class CommunicationModule {

    /**
     * INCOMING REQUESTS CODES ON WATCH
     */
    public static final String REQUEST_FAILED = "hjeucnho";
    /**
     * Every request code in this group is different from the others, so each value picks out
     * exactly one request type; a new code must also differ from all of them.
     */
    public static final String REQUEST_PHONE_LOGIN = "fhuwoeif";
    public static final String REQUEST_LOGGED_IN = "asjwmgbo";
    public static final String REQUEST_CARDS_DATA = "dfsggsfg";
    public static final String REQUEST_CARDS_DATA_TRANSACTIONS = "saffsadf";
    public static final String REQUEST_CURRENT_ACCOUNTS_DATA = "dadasdfr";
    public static final String REQUEST_CURRENT_ACCOUNT_TRANSACTIONS = "ghfghfhf";
    public static final String REQUEST_OVERALLPOSITION_DATA = "adnioasg";
    public static final String REQUEST_MESSAGES_DATA = "vsddeagr";
    public static final String REQUEST_OPERATIONS_DETAIL_DATA = "pliytnvd";
    public static final String REQUEST_OPERATIONS_HISTORY_DATA = "dasgsggz";
    public static final String REQUEST_BRANCHES_DATA = "gdbtdfvc";
    public static final String REQUEST_OPERATION_EXECUTION = "yorjencs";
    public static final String REQUEST_CURRENT_PRODUCTS = "hgsesdkp";
    public static final String REQUEST_BILL_PAYMENT_FAVS_DATA = "fefsefsd";
    public static final String REQUEST_CONTACTS = "guursvjk";
    public static final String REQUEST_PAY_SOMEONE_FAVS_DATA = "gucyyhgf";
    public static final String REQUEST_BILL_PAYMENT_TOKEN_POSITIONS = "jiuthgds";
    public static final String REQUEST_BILL_PAYMENT_CONFIRM_TOKEN = "fjirutyf";
    public static final String REQUEST_SEEK_MASTER_NODE = "fsefgrsd";
    /**
     * This code and the three below it are the user status codes.
     */
    public static final String REQUEST_USER_STATUS_NO_USER = "rwvwbkoo";
    public static final String REQUEST_USER_STATUS_NOT_LOGGED_IN = "mntjgwws";
    public static final String REQUEST_USER_STATUS_WATCH_NOT_ACTIVE = "pooeubdd";
    public static final String REQUEST_USER_STATUS_UNKNOWN = "hrgj\u00e7gsr";
    public static final String REQUEST_VALIDATION_TYPE = "jfuiroti";

    /**
     * INCOMING DATA CODES ON WATCH
     */
    public static final String RESPONSE_OPERATION_EXECUTION = "ieutnbjc";
    /**
     * These two response codes differ from each other and from every request code above, so a
     * value never belongs to both groups.
     */
    public static final String RESPONSE_VALIDATION_TYPE = "difjturw";

    /**
     * ACCOUNT TYPES CODES
     */
    public static final int DEBIT_CARD = 1645;
    /**
     * The account type codes are four distinct ints; code that compares a value against them must
     * use these constants, not other numbers.
     */
    public static final int CREDIT_CARD = 2534;
    public static final int CHECKING_ACCOUNT = 3523;
    public static final int SAVING_ACCOUNT = 4575;
}
