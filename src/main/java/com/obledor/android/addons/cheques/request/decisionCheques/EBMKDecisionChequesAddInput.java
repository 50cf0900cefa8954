/*
 * Carries the data for adding decisions on cheques before it becomes a request. That data is a
 * list of DecisionChequesItem entries plus the account, transaction, customer and currency values
 * they belong to. The channel id and extended protocol list are kept by BaseTransactionInput.
 * Every member only stores or returns a field, with no checks, so null values pass straight
 * through.
 */
package com.obledor.android.addons.cheques.request.decisionCheques;

import com.obledor.android.addons.cheques.response.decisionCheques.DecisionChequesItem;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class EBMKDecisionChequesAddInput extends BaseTransactionInput {

    /**
     * Holds the caller's list reference itself, not a copy, so later changes to that list are seen
     * here; it is null after the no-argument constructor.
     */
    private List<DecisionChequesItem> decisionChequesItemList;
    private String accountId;
    private String displayAccountNumber;
    private String displayAccountNumberObfuscated;
    private Integer transactionId;
    private String customerId;
    private String currency;

    /**
     * The parameter order differs from EBMKDecisionChequesAddRequest's constructor: here
     * transactionId comes before accountId and customerId comes last. Several neighbouring
     * parameters are Strings, so a swapped argument still compiles.
     */
    public EBMKDecisionChequesAddInput(Integer channelId, List<ExtendedPropertie> extendedProtocol,
                                       List<DecisionChequesItem> decisionChequesItemList, Integer transactionId,
                                       String accountId, String displayAccountNumber,
                                       String displayAccountNumberObfuscated, String currency,
                                       String customerId) {
        super(channelId, extendedProtocol);
        this.decisionChequesItemList = decisionChequesItemList;
        this.transactionId = transactionId;
        this.accountId = accountId;
        this.displayAccountNumber = displayAccountNumber;
        this.displayAccountNumberObfuscated = displayAccountNumberObfuscated;
        this.currency = currency;
        this.customerId = customerId;
    }

    /**
     * Leaves every field of this class null and runs BaseTransactionInput's no-argument
     * constructor, so no channel id or extended protocol list is set here.
     */
    public EBMKDecisionChequesAddInput() {

    }

    public String getDisplayAccountNumber() {
        return displayAccountNumber;
    }

    public void setDisplayAccountNumber(String displayAccountNumber) {
        this.displayAccountNumber = displayAccountNumber;
    }

    public String getDisplayAccountNumberObfuscated() {
        return displayAccountNumberObfuscated;
    }

    public void setDisplayAccountNumberObfuscated(String displayAccountNumberObfuscated) {
        this.displayAccountNumberObfuscated = displayAccountNumberObfuscated;
    }

    /**
     * Overrides the base accessor so it returns this class's own currency field; a currency held
     * by BaseTransactionInput, if any, is not read here.
     */
    @Override
    public String getCurrency() {
        return currency;
    }

    @Override
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public List<DecisionChequesItem> getDecisionChequesItemList() {
        return decisionChequesItemList;
    }

    public void setDecisionChequesItemList(List<DecisionChequesItem> decisionChequesItemList) {
        this.decisionChequesItemList = decisionChequesItemList;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(Integer transactionId) {
        this.transactionId = transactionId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}
