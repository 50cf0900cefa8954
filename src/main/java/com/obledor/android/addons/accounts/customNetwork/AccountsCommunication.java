/*
 * Holds the relative endpoint paths that AccountsApiInterface places in its Retrofit @GET and
 * @POST annotations. They are static final String literals because annotation values must be
 * compile-time constants, which also lets the interface concatenate a "/{placeholder}" suffix onto
 * some of them. None starts with a slash, so Retrofit appends each to the base URL's path instead
 * of replacing it.
 */
package com.obledor.android.addons.accounts.customNetwork;

/**
 * For initialising the end point paths
 */
public class AccountsCommunication {
    /**
     * The interface appends "/{transactionId}" to this path and to TRANSACTION_DETAILS_SCREEN, and
     * appends "/{accountId}" to ACCOUNT_DETAILS; those three are never requested bare.
     */
    public static final String TRANSACTION_DETAILS_IMAGE = "private/ebmk/accounts/transactions/image";
    public static final String ACCOUNT_DETAILS = "private/ebmk/accounts/detail";
    public static final String TRANSACTION_DETAILS_SCREEN = "private/ebmk/accounts/transactions/detail";
    /**
     * The parent of the image and detail paths above; the interface POSTs to it directly with a
     * request body.
     */
    public static final String TRANSACTION_DETAILS = "private/ebmk/accounts/transactions";
    public static final String INVESTMENT_ACCOUNTS = "private/ebmk/accounts/investment/list";
    public static final String INVESTMENT_HISTORY_DETAILS = "private/ebmk/accounts/investment/transactions/details";
    public static final String INVESTMENT_HISTORY = "private/ebmk/accounts/investment/transactions";
    public static final String INVESTMENT_DETAILS = "private/ebmk/accounts/investment/details";
    public static final String INVESTMENT_PRODUCTS = "private/ebmk/accounts/investment/products";
    public static final String INVESTMENT_PARTNERS = "private/ebmk/accounts/investment/partners";
    public static final String INVESTMENT_SECURITIES_DETAIL = "private/ebmk/accounts/investment/securities";
    public static final String EXPORT_FILES = "private/ebmk/proof/export";

    /**
     * The interface appends "/{coreAccountType}" to this path.
     */
    public static final String EXPORT_FILES_TYPES = "private/ebmk/proof/types";

    public static final String INVESTMENT_ACCOUNTS_PICKERS = "private/ebmk/accounts/investment/accounts";
    public static final String INVESTMENT_ACCOUNTS_LINK_DATA = "private/ebmk/accounts/investment/linkdata";
    /**
     * The two investment commands use the investmentaccounts/command segment, rather than the
     * accounts/investment segment of the other investment paths.
     */
    public static final String INVESTMENT_ACCOUNTS_DISCONNECT = "private/ebmk/investmentaccounts/command/disconnect";
    public static final String INVESTMENT_ACCOUNTS_TRANSACTION = "private/ebmk/investmentaccounts/command/link";
    public static final String ACCOUNT_SWEEPS_LIST = "private/ebmk/accountsweeps/list";
    public static final String ACCOUNT_SWEEPS_DETAILS = "private/ebmk/accountsweeps/detail";
    /**
     * Sweep commands live under accountsweeps/command, while list and detail sit directly under
     * accountsweeps.
     */
    public static final String ACCOUNT_SWEEPS_EDIT = "private/ebmk/accountsweeps/command/update";
    public static final String ACCOUNT_SWEEPS_ADD = "private/ebmk/accountsweeps/command/add";
    public static final String ACCOUNT_SWEEPS_DELETE = "private/ebmk/accountsweeps/command/delete";

    /**
     * Account Enrollment
     */

    public static final String ACCOUNT_ENROLLMENT_LIST = "private/ebmk/cheques/accountenrollment/list";
    public static final String ACCOUNT_ENROLLMENT_DETAILS = "private/ebmk/cheques/accountenrollment/detail";
    /**
     * Enrollment commands put the command segment before cheques, the reverse of the
     * accountsweeps/command layout.
     */
    public static final String ACCOUNT_ENROLLMENT_DELETE = "private/ebmk/command/cheques/accountenrollment/delete";
    public static final String ACCOUNT_ENROLLMENT_ADD = "private/ebmk/command/cheques/accountenrollment/add";
    public static final String ACCOUNT_ENROLLMENT_EDIT = "private/ebmk/command/cheques/accountenrollment/edit";
    public static final String ACCOUNT_ENROLLMENT_HISTORY = "private/ebmk/cheques/accountenrollment/history";
    public static final String ACCOUNT_ENROLLMENT_MATCHING_TYPES = "private/ebmk/cheques/accountenrollment/matching/types";
    public static final String ACCOUNT_ENROLLMENT_DECISION_CHEQUES = "private/ebmk/cheques/accountenrollment/default/decisions";

    /**
     * Void cheques
     */
    public static final String ACCOUNT_VOID_CHEQUES = "private/ebmk/accounts/voidCheque";

}
