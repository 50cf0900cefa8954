/*
 * Defines only public static final String constants, with no methods and no state: fixed tag and
 * key strings grouped by area, such as operation types, field identifiers, bundle keys, card,
 * cheque, transfer and payment tags. Every value is a compile-time constant, so Java copies it
 * into each class that reads it, and changing a value means recompiling those classes too.
 * Matching these strings with String.equals is case-sensitive, so each value must stay exactly as
 * written.
 */
package com.obledor.android.ebankitdemo.Private.Operations.GenericOperationWorkflow;

/**
 * All members are static, so the class is only read through its name and is never instantiated for
 * state.
 */
public class GenericOperationWorkflow {

    public static final String SHOULD_ASK_FOR_CREDENTIALS_TAG = "shouldAskForCredentials";

    /* OPERATIONS TAGS */

    public static final String CHANGE_PASSWORD_TAG = "changePassword";
    public static final String CHANGE_SECURITY_QUESTIONS_TAG = "changeSecurityQuestions";
    public static final String SAME_BANK_TRANSFER_TAG = "sameBankTransfer";
    public static final String QR_CODE_GENERATOR_TAG = "qrCodeGenerator";


    /* OPERATIONS FIELD ID TAGS */

    public static final String OPERATION_VALUE = "operationCost";
    public static final String OPERATION_CURRENCY = "operationCurrency";
    public static final String OPERATION_NUMBER = "operationNumber";
    public static final String FAVOURITE_ID = "favouriteId";

    /* CREDENTIALS TAGS */

    public static final String CREDENTIAL_TYPE_TAG = "credentialType";

    /* BUNDLES KEYS */

    public static final String GENERIC_OPERATION_REQUEST_OBJECT_TAG = "genericOperationRequestObject";
    /**
     * The three bundle-key values differ from one another. If two keys shared a value, writing
     * both into one keyed container would let the second write replace the first.
     */
    public static final String GENERIC_OPERATION_BUNDLE_OBJECT_TAG = "genericOperationBundleObject";
    public static final String TRANSACTIONS_CART_TAG = "transactionsCart";


    /* OPERATIONS TYPES */
    public static final String REQUEST_INSERT_FAVOURITE_OBJECT_TAG = "requestInsertfavouriteObject";

    public static final String OPERATION_TYPE_TAG = "operationType";
    public static final String TRANSACTION_ID_TAG = "transactionId";

    /* CARD SPECIAL KEY TAGS */
    public static final String CARD_ACCOUNT_HOLDER_NAME = "accountName";
    public static final String CARD_ACCOUNT_PAYMENT_TAG = "cardAccountsPayment";
    public static final String CARD_ACCOUNT_CHANGE_LIMIT_TAG = "cardAccountChangeLimit";
    public static final String CARD_ACCOUNT_CHANGE_PAYMENT_OPTION_TAG = "cardAccountChangePaymentOption";
    public static final String CARD_CANCEL_TAG = "cardCancel";

    /* GENERIC STEP 6 TAGS */

    public static final String ALLOW_PDF_TAG = "allowPdf";
    public static final String ALLOW_ADD_FAVOURITE_TAG = "allowAddFavourite";

    /**
     * Kept apart from OPERATION_VALUE, whose string is operationCost. Data stored under
     * operationId or operationAmount is therefore not found under that key.
     */
    public static final String OPERATION_ID = "operationId";

    public static final String OPERATION_AMOUNT = "operationAmount";

    /* CHEQUE */

    public static final String CHEQUE_REQUEST_TAG = "chequeRequest";
    /**
     * These cheque values, like CREATE_STOP_AFT further down, keep an upper-case prefix and a
     * different form from the camel-case tags. Copy them character for character wherever they are
     * compared.
     */
    public static final String CHEQUE_CREATE_STOP_CHEQUE = "EBMKCreateStopCheque";
    public static final String CHEQUE_CREATE_ISSUED_CHEQUE = "EBMKCreateIssuedCheque";
    public static final String CHEQUE_EDIT_ISSUED_CHEQUE = "EBMKEditIssuedCheque";

    /* INTERNAL BANK TRANSFER */

    public static final String INTERNAL_BANK_TRANSFER_TAG = "internalBankTransferTransaction";
    public static final String TRANSFER_TYPE_TAG = "transferType";
    public static final String POSITIONS_TO_SEND_TAG = "positionsToSend";

    /* Inter bank transfer */

    public static final String INTER_BANK_TRANSFER_TAG = "interBankTransferTransaction";
    /**
     * The text differs from INTER_BANK_TRANSFER_TAG just above: interbankTransfer versus
     * interBankTransferTransaction. The two are separate keys and cannot stand in for each other.
     */
    public static final String INTERBANK_TRANSFER_TAG = "interbankTransfer";

    /* ACCOUNT ENROLLMENTS */

    public static final String CREATE_ACCOUNT_ENROLLMENT_TAG = "createAccountEnrollments";

    public static final String CREATE_ACCOUNT_SWEEPS_TAG = "createAccountSweeps";

    public static final String PENDING_OPERATION_AUTHORIZATION_TAG = "pendingOperationAuthorization";

    /* PHONE PAYMENT TAG */

    public static final String PHONE_PAYMENT_TAG = "phonePayment";

    /* SAVING ACCOUNT CONSTITUTION TAG */

    public static final String SAVING_ACCOUNT_CONSTITUTION_TAG = "savingAccountConstitution";


    /* KYC TAG */

    public static final String KYC_TAG = "kyc";

    /* AFT STOP */

    public static final String CREATE_STOP_AFT = "EBMKCreateStopAFT";

    /**
     * The value is a plain camel-case field key. Its place under the AFT heading does not change
     * how it is matched.
     */
    public static final String DESTIN_ACCOUNT_NUMBER_TAG = "destinAccountNumber";

    /* RECHARGE PAYMENT TAGS */

    public static final String RECHARGE_PAYMENT_TAG = "rechargePayment";
    public static final String SPECIAL_SERVICE_PAYMENT_TAG = "specialServicePayment";
    public static final String SERVICE_PAYMENT_TAG = "servicePayment";

    /* OWN ACCOUNT TRANSFER TAGS */
    public static final String OWN_ACCOUNT_TRANSFER_TAG = "ownAccountTransfer";

    /* GENERIC ACCOUNT NUMBER TAGS */
    public static final String GENERIC_ACCOUNT_NUMBER_TAG = "accountNumber";

    /** Transfers */
    public static final String E_TRANSFER_INCOMING_TRANSFER_ACCEPT = "e_transfer_incoming_transfer_accept";
    /**
     * The e-transfer values use snake_case, unlike most tags in this class. Any comparison must
     * use the underscores exactly.
     */
    public static final String E_TRANSFER_INCOMING_TRANSFER_DECLINE = "e_transfer_incoming_transfer_decline";
    public static final String E_TRANSFER_FULFILL_INCOMING_REQUEST = "e_transfer_fulfill_incoming_request";

    /** Transfers manage */
    public static final String E_TRANSFER_MANAGE_PROFILE = "e_transfer_manage_profile";
    public static final String E_TRANSFER_MANAGE_CONTACTS = "e_transfer_manage_contacts";
    /**
     * Besides the constant name, the value itself ends in _tag. Code matching it must use the full
     * string wires_transfer_tag.
     */
    public static final String WIRES_TRANSFER_TAG = "wires_transfer_tag";
}
