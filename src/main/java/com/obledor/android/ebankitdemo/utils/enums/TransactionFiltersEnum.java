/*
 * Maps each transaction filter constant to the string key it stands for, which callers read
 * through value(); several constants share a key, so a key alone cannot tell which constant
 * produced it.
 */
package com.obledor.android.ebankitdemo.utils.enums;

public enum TransactionFiltersEnum {

    ACCOUNT_ID("AccountId"),
    PAGE_INDEX("PageIndex"),
    PAGE_SIZE("PageSize"),
    /**
     * DATE_START and DATE_FROM both carry "DateFrom", as DATE_END and DATE_TO both carry "DateTo",
     * so either name yields the same key.
     */
    DATE_START("DateFrom"),
    DATE_END("DateTo"),
    DATE_FROM("DateFrom"),
    DATE_TO("DateTo"),

    ACCOUNT_NUMBER("AccountsNumbers"),
    PROOF_TYPE_ID("ProofTypeId"),

    FIRST_CHEQUE_NUMBER_ID("StartChequeNumber"),
    LAST_CHEQUE_NUMBER_ID("EndChequeNumber"),

    CONTACT_ID("ContactId"),
    /**
     * Carries the same "TransferMethod" key as TRANSFER_METHOD.
     */
    TRANSFER_METHOD_ID("TransferMethod"),
    ACCOUNT_NUMBER_ID("AccountNumber"),
    EMAIL("Email"),
    MOBILE_PHONE("MobilePhone"),

    START_CHEQUE_AMOUNT("StartChequeAmount"),
    END_CHEQUE_AMOUNT("EndChequeAmount"),

    PAYEE("Payee"),
    BUSINESS_NUMBER("BusinessNumber"),
    STATUS("Status"),
    TRANSFER_METHOD("TransferMethod"),
    GENERIC_STRING_LIST("GenericStringList"),
    ENTITY_ID("EntityId"),

    ;
    private String value;

    TransactionFiltersEnum(String val) {
        value = val;
    }

    public String value() {
        return value;
    }
}
