/*
 * Holds the values for an investment history detail call. These are a record id, partner and
 * product account numbers, a product id, a transaction id, a customer id, an entity id and name,
 * and a customer metadata string. Unlike the other inputs here, it extends BaseTransactionInput
 * rather than BaseInput, and passes the status type and extended properties to that constructor.
 * It is a plain bean with no logic. Its nine own fields match EBMKInvestmentHistoryDetailRequest.
 */
package com.obledor.android.addons.accounts.requests.investmentAccounts;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class EBMKInvestmentHistoryDetailInput extends BaseTransactionInput {

    /**
     * A String id that is separate from the Integer transactionId below. The two are stored
     * independently and never compared or derived from each other.
     */
    private String id;
    private String accountNumberPartner;
    private String accountNumberProduct;
    private String productId;
    private Integer transactionId;
    private String customerId;
    private String entityId;
    private String entityName;
    /**
     * Held as an opaque String. This class neither parses nor checks its contents.
     */
    private String customerMetadata;

    /**
     * Eight of the nine own arguments are Strings, and only transactionId is typed differently. A
     * shifted argument, such as productId passed where accountNumberProduct belongs, compiles but
     * stores each value in the wrong field with no error.
     */
    public EBMKInvestmentHistoryDetailInput(Integer statusType, List<ExtendedPropertie> extendedPropertie, String id, String accountNumberPartner, String accountNumberProduct, String productId, Integer transactionId, String customerId, String entityId, String entityName, String customerMetadata) {
        super(statusType, extendedPropertie);
        this.id = id;
        this.accountNumberPartner = accountNumberPartner;
        this.accountNumberProduct = accountNumberProduct;
        this.productId = productId;
        this.transactionId = transactionId;
        this.customerId = customerId;
        this.entityId = entityId;
        this.entityName = entityName;
        this.customerMetadata = customerMetadata;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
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

    public String getCustomerMetadata() {
        return customerMetadata;
    }

    public void setCustomerMetadata(String customerMetadata) {
        this.customerMetadata = customerMetadata;
    }

}
