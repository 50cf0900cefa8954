/*
 * Holds the values for a disconnect-investment call as a plain mutable bean: two account numbers,
 * a customer id, a transaction id, and an entity id and name. The status type and extended
 * property list are passed up to the BaseInput constructor, and this class keeps no copy of them.
 * There is no validation or logic; each getter returns the field as last set and each setter
 * overwrites it. Its six own fields match, one for one, those of EBMKDisconnectInvestmentRequest.
 */
package com.obledor.android.addons.accounts.requests.investmentAccounts;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class EBMKDisconnectInvestmentInput extends BaseInput {

    private String accountNumberPartner;
    private String accountNumberProduct;
    private String customerId;
    /**
     * Boxed Integer, so it can be null; code that unboxes it to an int would throw a
     * NullPointerException in that case.
     */
    private Integer transactionId;
    private String entityId;
    private String entityName;

    /**
     * Every value is stored exactly as passed, with no null or empty checks. Five of the arguments
     * are Strings in a row, so swapping two of them, for example customerId and entityId, still
     * compiles but silently stores each in the wrong field.
     */
    public EBMKDisconnectInvestmentInput(Integer statusType, List<ExtendedPropertie> extendedPropertie, String accountNumberPartner, String accountNumberProduct, String customerId, Integer transactionId, String entityId, String entityName) {
        super(statusType, extendedPropertie);
        this.accountNumberPartner = accountNumberPartner;
        this.accountNumberProduct = accountNumberProduct;
        this.customerId = customerId;
        this.transactionId = transactionId;
        this.entityId = entityId;
        this.entityName = entityName;
    }

    public String getAccountNumberPartner() {
        return accountNumberPartner;
    }

    public void setAccountNumberPartner(String accountNumberPartner) {
        this.accountNumberPartner = accountNumberPartner;
    }

    public String getAccountNumberProduct() {
        return accountNumberProduct;
    }

    public void setAccountNumberProduct(String accountNumberProduct) {
        this.accountNumberProduct = accountNumberProduct;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(Integer transactionId) {
        this.transactionId = transactionId;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }
}
