/*
 * Body of the investment history detail call. Gson maps each of nine fields to its PascalCase key,
 * from "Id" through "CustomerMetadata", and the extended properties are handed to RequestObject.
 * Every field has a getter and a setter, so a value can be changed after construction and before
 * serialization. The JSON key names come only from the annotations, so renaming a Java field does
 * not change the wire format.
 */
package com.obledor.android.addons.accounts.requests.investmentAccounts;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKInvestmentHistoryDetailRequest extends RequestObject {

    /**
     * Serialized under the key "Id", separately from "TransactionId".
     */
    @SerializedName("Id")
    private String id;
    @SerializedName("AccountNumberPartner")
    private String accountNumberPartner;
    @SerializedName("AccountNumberProduct")
    private String accountNumberProduct;
    @SerializedName("ProductId")
    private String productId;
    /**
     * The only numeric field. It is written as a JSON number, and a null value is dropped under
     * Gson's default settings.
     */
    @SerializedName("TransactionId")
    private Integer transactionId;
    @SerializedName("CustomerId")
    private String customerId;
    @SerializedName("EntityId")
    private String entityId;
    @SerializedName("EntityName")
    private String entityName;
    /**
     * Sent as a JSON string. If it already holds JSON text, Gson escapes it as a string value and
     * does not embed it as a nested object.
     */
    @SerializedName("CustomerMetadata")
    private String customerMetadata;

    /**
     * Takes the extended property list first, then the nine values in field order. There is no
     * status type argument, unlike EBMKInvestmentHistoryDetailInput.
     */
    public EBMKInvestmentHistoryDetailRequest(List<ExtendedPropertie> extendedProperties, String id, String accountNumberPartner, String accountNumberProduct, String productId, Integer transactionId, String customerId, String entityId, String entityName, String customerMetadata) {
        super(extendedProperties);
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
