/*
 * Declares numeric transaction identifiers as public static final int constants, one name per
 * operation, with no state or behaviour. As compile-time constants, each value is copied into
 * every class that reads it, so a changed value takes effect only after those readers are
 * recompiled. Values are not unique: three pairs of names share a number, so a switch cannot list
 * both names of a pair as separate cases, and mapping a number back to a name is ambiguous.
 * Positive values fall in 2000002–2000185 and 2020317–2020379, plus 2100001, and the last four
 * constants are negative.
 */
package com.obledor.android.ebankitdemo.navigation.constants;

/**
 * The class holds only static constants, and source order carries no meaning because many values
 * are declared out of numeric order.
 */
public class TransactionIDs {
    /**
     * This is the lowest positive value in the class and opens the 2000xxx series.
     */
    public static final int EBMK_UPDATE_SEARCH_ADDRESS = 2000002;
    public static final int EBMK_TRANSFER_INTRA_MEMBER_ID = 2000003;
    public static final int EBMK_DELETE_TRANSFER = 2000005;
    public static final int EBMK_PAYMENT_IMMEDIATE = 2000007;
    public static final int EBMK_TRANSFER_INTER_MEMBER_ID = 2000008;
    public static final int EBMK_TRANSFER_INTRA_CROSS_CURRENCY = 2000009;
    public static final int EBMK_TRANSFER_INTRA_SCHEDULE = 2000010;
    public static final int EBMK_TRANSFER_INTRA_RECURRING = 2000011;
    public static final int EBMK_TRANSFER_INTER_SCHEDULE = 2000012;
    public static final int EBMK_TRANSFER_INTER_RECURRING = 2000013;
    public static final int EBMK_PAYMENT_SCHEDULE = 2000014;
    public static final int EBMK_PAYMENT_RECURRING = 2000015;
    /**
     * 2000016 is reused two lines below by EBMK_DETAILS_SCHEDULE_PAYMENT, so code that sees only
     * the int cannot tell the two names apart.
     */
    public static final int EBMK_PAYMENT_DETAIL = 2000016;
    public static final int EBMK_GET_SCHEDULE_PAYMENT = 2000017;
    /**
     * This has the same value as EBMK_PAYMENT_DETAIL, so listing both names in one switch is a
     * duplicate case label and does not compile.
     */
    public static final int EBMK_DETAILS_SCHEDULE_PAYMENT = 2000016;
    public static final int EBMK_DELETE_SCHEDULE_PAYMENT = 2000018;
    public static final int EBMK_GET_PAYEES = 2000019;
    public static final int EBMK_PAYEE_DETAIL = 2000020;
    public static final int EBMK_ADD_PAYEE = 2000021;
    public static final int EBMK_EDIT_PAYEE = 2000022;
    public static final int EBMK_DELETE_PAYEE = 2000023;
    public static final int EBMK_SEARCH_PAYEE = 2000024;
    /**
     * Values jump from 2000024 to 2000027, so a neighbour's value plus one does not give the next
     * name's value.
     */
    public static final int EBMK_EDIT_TRANSFER_INTRA_SCHEDULE = 2000027;
    public static final int EBMK_EDIT_TRANSFER_INTRA_RECURRING = 2000028;
    public static final int EBMK_EDIT_TRANSFER_INTER_SCHEDULE = 2000029;
    public static final int EBMK_EDIT_TRANSFER_INTER_RECURRING = 2000030;
    public static final int EBMK_PAYMENT_EDIT = 2000032;
    public static final int EBMK_PAYMENT_EDIT_SCHEDULE = 2000033;
    public static final int EBMK_PAYMENT_EDIT_RECURRING = 2000034;
    public static final int EBMK_GET_ALL_CATEGORIES = 2000035;
    public static final int EBMK_TRANSFER_DETAIL = 2000038;
    public static final int EBMK_TRANSACTIONS_DETAILS = 2000039;
    public static final int EBMK_GET_STOP_CHEQUES_LIST = 2000040;
    public static final int EBMK_CREATE_STOP_CHEQUES = 2000041;
    /**
     * 2000046 follows 2000041 directly here; 2000042 and 2000043 are declared near the end as the
     * Canada Post search IDs.
     */
    public static final int EBMK_GET_STOP_CHEQUES_DETAIL = 2000046;
    public static final int EBMK_UPLOAD_CHEQUE_IMAGE_PRE_PROCESS = 2000047;
    public static final int EBMK_UPLOAD_CHEQUE_IMAGE_SUBMISSION = 2000048;
    public static final int EBMK_UPDATE_ADDRESS = 2000049;
    public static final int EBMK_CANCEL_STOP_CHEQUES = 2000050;
    /**
     * This is declared after 2000050 but valued 2000045, and the estatements trio runs 45, 53, 52,
     * so declaration order does not follow numeric order.
     */
    public static final int EBMK_ESTATEMENTS_LIST = 2000045;
    public static final int EBMK_ESTATEMENTS_FILES_EXPORT = 2000053;
    public static final int EBMK_ESTATEMENTS_PREFERENCES = 2000052;
    public static final int EBMK_CREATE_STOP_AFT = 2000056;
    public static final int EBMK_GET_HISTORY_TRANSACTION = 2000059;
    public static final int EBMK_GET_SCHEDULE_TRANSACTION_TRANSACTIONID = 2000060;
    public static final int EBMK_AUTODEPOSIT_LIST = 2000062;
    public static final int EBMK_AUTODEPOSIT_ADD = 2000064;
    public static final int EBMK_AUTODEPOSIT_DELETE = 2000065;
    public static final int EBMK_AUTODEPOSIT_UPDATE = 2000066;
    public static final int EBMK_ETRASNFERS_PENDING_TRANSACTIONS_DETAILS = 2000068;
    public static final int EBMK_GET_SCHEDULE_TRANSACTION_SEND_DETAIL = 2000069;
    /**
     * 2000058 is declared after 2000069, another out-of-order entry in this group.
     */
    public static final int EBMK_ETRASNFERS_PENDING_TRANSACTIONS_SEND = 2000058;
    /**
     * The E_TRANSFER_ prefix starts here but draws from the same numeric series as the EBMK_
     * names, so the prefix does not partition the values.
     */
    public static final int E_TRANSFER_CONTACTS_DETAIL = 2000070;
    public static final int E_TRANSFER_ADD_CONTACTS = 2000073;
    public static final int E_TRANSFER_DELETE_CONTACTS = 2000074;
    public static final int E_TRANSFER_UPDATE_CONTACTS = 2000075;
    public static final int E_TRANSFER_CREATE_PROFILE = 2000076;
    public static final int E_TRANSFER_UPDATE_PROFILE = 2000077;
    public static final int E_TRANSFER_MANAGE_CONTACTS = 2000079;
    public static final int EBMK_AUTODEPOSIT_MANAGE = 2000080;
    public static final int EBMK_AUTODEPOSIT_DETAIL = 2000081;
    public static final int EBMK_GET_STOP_AFT_LIST = 2000083;
    public static final int EBMK_GET_STOP_AFT_DETAIL = 2000084;
    public static final int EBMK_CANCEL_STOP_AFT = 2000085;
    public static final int E_TRANSFER_INCOMING_TRANSFER_RECEIVE = 2000086;
    public static final int E_TRANSFER_INCOMING_TRANSFER_ACCEPT = 2000088;
    public static final int EBMK_ETRASNFERS_PENDING_TRANSACTIONS_RENOTIFY = 2000090;
    public static final int E_TRANSFER_INCOMING_TRANSFER_DECLINE = 2000093;
    /**
     * 2100001 is the only value in the 21xxxxx range, well above its neighbours 2000093 and
     * 2000094.
     */
    public static final int E_TRANSFER_INCOMING_TRANSFER_DOCUMENTS = 2100001;
    public static final int EBMK_ETRASNFERS_PENDING_TRANSACTIONS_CANCEL = 2000094;
    public static final int EBMK_CRA_BUSINESS_NUMBER_HISTORY = 2000095;
    public static final int EBMK_CRA_ADD_BUSINESS_NUMBER = 2000096;
    public static final int EBMK_CRA_LANDNIG_PAGE = 2000097;
    public static final int EBMK_CRA_BUSINESS_NUMBER_LIST = 2000098;
    public static final int EBMK_CRA_PAYMENT_TYPES_LIST = 2000099;
    public static final int EBMK_CRA_DELETE_BUSINESS_NUMBER = 2000100;
    /**
     * 2000102 is shared with EBMK_GET_HISTORY_HISTORY_TRANSACTION on the next line, so the two are
     * interchangeable wherever only the int is seen.
     */
    public static final int EBMK_ETRASNFERS_PENDING_TRANSACTIONS_HISTORY_SENT = 2000102;
    public static final int EBMK_GET_HISTORY_HISTORY_TRANSACTION = 2000102;
    public static final int EBMK_ETRASNFERS_PENDING_TRANSACTIONS_REQUESTED = 2000103;
    public static final int EBMK_ETRASNFERS_PENDING_TRANSACTIONS_DETAILS_IN = 2000104;
    public static final int EBMK_ETRASNFERS_PENDING_TRANSACTIONS_RENOTIFY_IN = 2000105;
    public static final int EBMK_ETRASNFERS_PENDING_TRANSACTIONS_CANCEL_REQUESTED = 2000106;
    public static final int EBMK_GET_RECEIVED_HISTORY_TRANSACTION = 2000107;
    public static final int EBMK_GET_REQUEST_HISTORY_TRANSACTION = 2000109;
    public static final int EBMK_GET_RECEIVED_DETAIL_TRANSACTION = 2000110;
    public static final int EBMK_GET_REQUEST_DETAIL_TRANSACTION = 2000111;
    public static final int EBMK_GET_RECEIVED_HISTORY_HISTORY_TRANSACTION = 2000112;
    /**
     * 2000113 is also the value of EBMK_GET_REQUEST_HISTORY_HISTORY_TRANSACTION below, the third
     * shared-value pair in the class.
     */
    public static final int EBMK_ETRASNFERS_PENDING_TRANSACTIONS_HISTORY_REQUESTED = 2000113;
    public static final int EBMK_GET_REQUEST_HISTORY_HISTORY_TRANSACTION = 2000113;
    /**
     * 2000067 is placed after 2000113, out of numeric order among the history IDs.
     */
    public static final int EBMK_GET_HISTORY_DETAIL_TRANSACTION = 2000067;
    /**
     * The ACCOUNT_SWEEPS_ constants carry no EBMK_ prefix but use the same series, and no constant
     * holds 2000117 between details and create.
     */
    public static final int ACCOUNT_SWEEPS_LIST = 2000115;
    public static final int ACCOUNT_SWEEPS_DETAILS = 2000116;
    public static final int ACCOUNT_SWEEPS_CREATE = 2000118;
    public static final int ACCOUNT_SWEEPS_EDIT = 2000119;
    public static final int ACCOUNT_SWEEPS_DELETE = 2000120;
    public static final int E_TRANSFER_FULFILL_INCOMING_REQUEST = 2000121;
    public static final int E_TRANSFER_GET_FULFILL_INCOMING = 2000123;
    public static final int EBMK_GET_SCHEDULE_TRANSACTION_REQUEST_TRANSACTIONID = 2000124;
    public static final int E_TRANSFER_SEND_MONEY = 2000125;
    public static final int E_TRANSFER_SEND_MONEY_IMMEDIATE = 2000126;
    public static final int E_TRANSFER_SEND_MONEY_SCHEDULE = 2000127;
    public static final int E_TRANSFER_SEND_MONEY_RECURRING = 2000128;
    public static final int EBMK_CRA_SCHEDULE_PAYMENTS_LIST = 2000129;
    public static final int EBMK_CRA_SCHEDULE_PAYMENTS_DETAILS = 2000130;
    public static final int EBMK_CRA_SCHEDULE_PAYMENTS_DELETE = 2000131;
    /**
     * This base is 2000142, while its _EDIT variant is 2000132, lower than the base, so edit IDs
     * follow no fixed offset from their base IDs.
     */
    public static final int CRA_GST_HST_INTERIM_PAYMENTS_REMITTANCE_RC160 = 2000142;
    public static final int CRA_GST_HST_INTERIM_PAYMENTS_REMITTANCE_RC160_EDIT = 2000132;
    public static final int EBMK_GET_SCHEDULE_TRANSACTION_REQUEST_DETAIL = 2000133;
    public static final int EBMK_GET_SCHEDULE_TRANSACTION_REQUEST_DELETE = 2000135;
    public static final int EBMK_GET_SCHEDULE_TRANSACTION_SEND_DELETE = 2000134;
    public static final int CRA_GST_HST_PAYMENT_AMOUNT_OWING_REMITTANCE_RC159 = 2000137;
    /**
     * The edit value 2000160 is 23 above its base 2000137, unlike the RC160 pair above, so an edit
     * ID cannot be computed from its base.
     */
    public static final int CRA_GST_HST_PAYMENT_AMOUNT_OWING_REMITTANCE_RC159_EDIT = 2000160;
    public static final int CRA_GST_HST_PAYMENT_FILING_REMITANCE_RC158 = 2000139;
    /**
     * This edit value is 2000153 against the base 2000139, a difference of 14.
     */
    public static final int CRA_GST_HST_PAYMENT_FILING_REMITANCE_RC158_EDIT = 2000153;
    public static final int E_TRANSFER_REQUEST_MONEY = 2000140;
    public static final int E_TRANSFER_REQUEST_MONEY_IMMEDIATE = 2000141;
    public static final int E_TRANSFER_REQUEST_MONEY_SCHEDULED = 2000143;
    public static final int E_TRANSFER_REQUEST_MONEY_RECURRING = 2000144;
    /**
     * Its _EDIT counterpart further down is 2000161, a difference of 16.
     */
    public static final int CRA_CORPORATE_TAX_ARREAS_AMOUNT_OWING_RC159 = 2000145;
    public static final int CRA_CORPORATE_TAX_PAYMENTS_ON_FILING_RC158 = 2000146;
    public static final int E_TRANSFER_EDIT_SEND_MONEY = 2000147;
    public static final int E_TRANSFER_EDIT_SEND_MONEY_SCHEDULED = 2000148;
    public static final int E_TRANSFER_EDIT_SEND_MONEY_RECURRING = 2000149;
    public static final int CRA_CORPORATE_TAX_INSTALLMENT_RC160 = 2000150;
    public static final int CRA_CORPORATE_TAX_INSTALLMENT_RC160_EDIT = 2000151;
    /**
     * The base 2000152 and its edit 2000155 are three apart, with the edit declared on the next
     * line.
     */
    public static final int CRA_PAYROOL_SOURCE_DEDUCTIONS = 2000152;
    public static final int CRA_PAYROOL_SOURCE_DEDUCTIONS_EDIT = 2000155;
    public static final int CRA_CORPORATE_TAX_PAYMENTS_ON_FILING_RC158_EDIT = 2000154;
    public static final int CRA_CORPORATE_TAX_ARREAS_AMOUNT_OWING_RC159_EDIT = 2000161;
    public static final int E_TRANSFER_EDIT_REQUEST_MONEY = 2000156;
    public static final int E_TRANSFER_EDIT_REQUEST_MONEY_IMMEDIATE = 2000157;
    public static final int E_TRANSFER_EDIT_REQUEST_MONEY_SCHEDULED = 2000158;
    /**
     * The six delete constants run contiguously from 2000168 to 2000173, and each _CORP_ name is
     * one below its _GSTHST_ twin.
     */
    public static final int EBMK_CRA_158_CORP_DELETE = 2000168;
    public static final int EBMK_CRA_158_GSTHST_DELETE = 2000169;
    public static final int EBMK_CRA_159_CORP_DELETE = 2000170;
    public static final int EBMK_CRA_159_GSTHST_DELETE = 2000171;
    public static final int EBMK_CRA_160_CORP_DELETE = 2000172;
    public static final int EBMK_CRA_160_GSTHST_DELETE = 2000173;
    /**
     * 2000159 completes the run 2000156–2000159 of E_TRANSFER_EDIT_REQUEST_MONEY IDs, though it is
     * declared after the delete run.
     */
    public static final int E_TRANSFER_EDIT_REQUEST_MONEY_RECURRING = 2000159;
    public static final int CRA_PAYMENTS_34_FILING_REMITTANCE_FILE_ONLY = 2000174;
    /**
     * 2000180 is declared between 2000174 and 2000175.
     */
    public static final int EBMK_CRA_SCHEDULE__GST_HST_34_PAYMENTS_DETAILS = 2000180;
    public static final int CRA_PAYMENTS_34_FILING_REMITTANCE_FILE_AND_PAY = 2000175;

    /**
     * This delete ID (2000177) and the edit ID (2000179) belong to the file-and-pay variant; no
     * constant here holds 2000176 or 2000178.
     */
    public static final int CRA_PAYMENTS_34_FILING_REMITTANCE_FILE_AND_PAY_DELETE = 2000177;
    /**
     * 2000167 sits just below the delete run 2000168–2000173.
     */
    public static final int EBMK_CRA_PAYROLL_SOURCE_DEDUCTION_DELETE = 2000167;
    public static final int CRA_PAYMENTS_34_FILING_REMITTANCE_FILE_AND_PAY_EDIT = 2000179;


    /**
     * The simulation and submission IDs are consecutive, 2000164 then 2000165.
     */
    public static final int CRA_GST_HST_34_FILING_AND_REMITANCE_SIMULATION = 2000164;
    public static final int CRA_GST_HST_34_FILING_AND_REMITANCE = 2000165;
    /**
     * 2000042 and 2000043 fill the gap between 2000041 and 2000046 from near the top of the class.
     */
    public static final int EBMK_CANADA_POST_SEARCH = 2000042;
    public static final int EBMK_CANADA_POST_SEARCH_DETAIL = 2000043;
    /**
     * The enrollment list, add and details IDs stay in the 2000xxx series (181, 183, 184), while
     * delete, history and edit move to 2020xxx below.
     */
    public static final int EBMK_ADDON_ACCOUNT_ENROLLMENT_LIST = 2000181;
    public static final int EBMK_ADDON_ACCOUNT_ENROLLMENT_ADD = 2000183;
    public static final int EBMK_ADDON_ACCOUNT_ENROLLMENT_DETAILS = 2000184;
    /**
     * 2000182 fits between the enrollment list and add IDs.
     */
    public static final int EBMK_CREATE_ISSUED_CHEQUES = 2000182;
    /**
     * This is the first 2020xxx value, and from here every positive ID is 2020317 or higher except
     * 2000185.
     */
    public static final int EBMK_ADDON_ACCOUNT_ENROLLMENT_DELETE = 2020318;
    public static final int EBMK_ADDON_ACCOUNT_ENROLLMENT_HISTORY = 2020317;
    public static final int EBMK_ADDON_ACCOUNT_ENROLLMENT_EDIT = 2020320;
    public static final int EBMK_DECISION_CHEQUES_LIST = 2020325;
    public static final int EBMK_DECISION_CHEQUES_DECISION = 2020330;
    public static final int EBMK_EDIT_ISSUED_CHEQUES = 2020321;
    public static final int EBMK_CANCEL_ISSUED_CHEQUES = 2020324;
    public static final int EBMK_GET_ISSUED_CHEQUES_HISTORY = 2020323;
    public static final int EBMK_WIRE_SUBSCRIPTION = 2020331;
    /**
     * 2000185 is the highest 2000xxx value, while the matching detail ID on the next line is
     * 2020322 in the other series.
     */
    public static final int EBMK_GET_ISSUED_CHEQUES_LIST = 2000185;
    public static final int EBMK_GET_ISSUED_CHEQUES_DETAIL = 2020322;
    /**
     * The decision cheques IDs cover 2020325–2020330 but are declared out of order, with list
     * first and decision last.
     */
    public static final int EBMK_DECISION_CHEQUES_LIST_EXECUTE = 2020326;
    public static final int EBMK_DECISION_CHEQUES__STATUS_LIST = 2020327;
    public static final int EBMK_DECISION_CHEQUES_RETURN_OPTIONS = 2020328;
    public static final int EBMK_DECISION_CHEQUES_IMAGE = 2020329;
    /**
     * 2020358 is declared ahead of the wires block, whose values start at 2020342.
     */
    public static final int CRA_DIRECT_DEPOSIT_EXECUTION = 2020358;
    /**
     * The wires submission IDs are 2020342–2020344 and then 2020346; no constant holds 2020345.
     */
    public static final int EBMK_WIRES_SUBMIT_IMMEDIATE_TRANSACTION = 2020342;
    public static final int EBMK_WIRES_SUBMIT_RECURRING_TRANSACTION = 2020343;
    public static final int EBMK_WIRES_SUBMIT_SCHEDULE_TRANSACTION = 2020344;
    public static final int EBMK_WIRES_SUBMIT_CROSS_CURRENCY_TRANSACTION = 2020346;
    /**
     * The scheduled list, detail and delete IDs are consecutive from 2020351, and the three edit
     * IDs continue from 2020354 to 2020356.
     */
    public static final int EBMK_WIRES_SCHEDULED_LIST = 2020351;
    public static final int EBMK_WIRES_SCHEDULED_DETAIL = 2020352;
    public static final int EBMK_WIRES_SCHEDULED_DELETE = 2020353;
    public static final int EBMK_WIRES_EDIT = 2020354;
    public static final int EBMK_WIRES_EDIT_SCHEDULED = 2020355;
    public static final int EBMK_WIRES_EDIT_RECURRING = 2020356;

    /**
     * 2020372 stands apart from the other wires values, which end at 2020356.
     */
    public static final int EBMK_WIRES_TRACK_DETAIL = 2020372;

    public static final int EBMK_ADDON_CANADIAN_PREFIX_PHONE_NUMBER = 2020360;
    public static final int EBMK_PAYMENT_IDENTIFIER = 2020362;

    /**
     * 2020379 is the highest positive value in the class.
     */
    public static final int EBMK_INVESTMENT_ACCOUNTS_TRANSACTION = 2020379;

    /**
     * These four count down from -5000000 to -5000003 and cannot collide with any positive ID, so
     * code handling IDs must not assume they are positive.
     */
    public static final int EBMK_WIRES_FAKE_TRANSACTION_SCHEDULED_TRANSFER_DETAIL = -5000000;
    public static final int EBMK_WIRES_FAKE_TRANSACTION_SCHEDULED_RECIPIENT_DETAIL = -5000001;
    public static final int EBMK_WIRES_FAKE_TRANSACTION_SCHEDULED_DESTINATION_DETAIL = -5000002;
    public static final int EBMK_WIRES_FAKE_TRANSACTION_SCHEDULED_INTERMEDIARY_DETAIL = -5000003;
}
