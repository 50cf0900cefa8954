/*
 * Base for transaction inputs: each subclass keeps its own request fields and stores the shared
 * values here. Every field has a setter, so a workflow can fill the credential type and token, the
 * schedule and the ids after the input is built, and subclass constructors set account number and
 * currency through setters because no constructor here takes them. Fields a constructor does not
 * set stay null.
 */
package com.obledor.android.core.model.input.transactions;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.transactions.schedule.ScheduleInput;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Input of a transaction: besides the request, what the transaction workflow adds on the way:
 * the credential type and token that authorise it, its schedule, the operation, favourite and
 * cart ids and the store-and-forward date that presenters send as ITSAPP headers, and the account
 * and currency it moves.
 */
public class BaseTransactionInput extends BaseInput {

    /**
     * Null until a constructor or setCredentialType sets it; the same holds for every field below.
     */
    private String credentialType;
    private String tokenValue;
    private ScheduleInput scheduleInput;
    private String operationId;
    private String favoriteId;
    private String editCartId;
    private Date storeAndForwardDate;
    private String currency;
    private String accountNumber;

    /**
     * Leaves every field null; the contact-details constructors of the subclasses fall back on it
     * through their implicit super() call.
     */
    public BaseTransactionInput() {
    }

    public BaseTransactionInput(Integer componentTag, List<ExtendedPropertie> extendedProperties) {
        super(componentTag, extendedProperties);
    }

    /**
     * Sets only the schedule; credentials, ids and dates stay null until their setters are called.
     */
    public BaseTransactionInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, ScheduleInput scheduleInput) {
        super(componentTag, extendedProperties);
        this.scheduleInput = scheduleInput;
    }

    /**
     * Only the schedule, with BaseInput's no-argument constructor behind it.
     */
    public BaseTransactionInput(ScheduleInput scheduleInput) {
        this.scheduleInput = scheduleInput;
    }

    /**
     * For inputs rebuilt from a favourite's contact details: the subclass reads the values it
     * needs from them, and nothing here does.
     */
    public BaseTransactionInput(List<ContactDetailValue> contactDetailValues) {
    }

    /**
     * Delegates with null extra headers, so it differs from the next constructor only in what
     * BaseInput receives for headers.
     */
    public BaseTransactionInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, String credentialType, String tokenValue, ScheduleInput scheduleInput, String operationId, String favoriteId, String editCartId, Date storeAndForwardDate) {
        this(componentTag, extendedProperties, null, credentialType, tokenValue, scheduleInput, operationId, favoriteId, editCartId, storeAndForwardDate);
    }

    /**
     * The one constructor that sets all seven workflow fields at once; currency and account number
     * are left to their setters.
     */
    public BaseTransactionInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customExtraHeaders, String credentialType, String tokenValue, ScheduleInput scheduleInput, String operationId, String favoriteId, String editCartId, Date storeAndForwardDate) {
        super(componentTag, extendedProperties, customExtraHeaders);
        this.credentialType = credentialType;
        this.tokenValue = tokenValue;
        this.scheduleInput = scheduleInput;
        this.operationId = operationId;
        this.favoriteId = favoriteId;
        this.editCartId = editCartId;
        this.storeAndForwardDate = storeAndForwardDate;
    }

    public String getCredentialType() {
        return credentialType;
    }

    public void setCredentialType(String credentialType) {
        this.credentialType = credentialType;
    }

    public String getTokenValue() {
        return tokenValue;
    }

    public void setTokenValue(String tokenValue) {
        this.tokenValue = tokenValue;
    }

    public ScheduleInput getScheduleInput() {
        return scheduleInput;
    }

    public void setScheduleInput(ScheduleInput scheduleInput) {
        this.scheduleInput = scheduleInput;
    }

    public String getOperationId() {
        return operationId;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public String getFavoriteId() {
        return favoriteId;
    }

    public void setFavoriteId(String favoriteId) {
        this.favoriteId = favoriteId;
    }

    public String getEditCartId() {
        return editCartId;
    }

    public void setEditCartId(String editCartId) {
        this.editCartId = editCartId;
    }

    public Date getStoreAndForwardDate() {
        return storeAndForwardDate;
    }

    /**
     * Stored by reference: a caller that changes the Date afterwards also changes what this input
     * holds, as Date is mutable.
     */
    public void setStoreAndForwardDate(Date storeAndForwardDate) {
        this.storeAndForwardDate = storeAndForwardDate;
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * Called from subclass constructors and from contact details as well as directly.
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    /**
     * Also the source account that the transfer subclasses fill from their account-number and
     * origin-account labels.
     */
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }
}
