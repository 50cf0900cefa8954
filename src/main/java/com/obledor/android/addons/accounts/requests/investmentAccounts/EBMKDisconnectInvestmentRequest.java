/*
 * Body of the disconnect-investment call, read and written by Gson under the PascalCase keys in
 * each @SerializedName, for example accountNumberPartner as "AccountNumberPartner". The extended
 * property list goes to the RequestObject constructor, and the six own fields are set straight
 * from the constructor arguments. Renaming a Java field is harmless, but changing an annotation
 * value changes the JSON key that is sent.
 */
package com.obledor.android.addons.accounts.requests.investmentAccounts;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKDisconnectInvestmentRequest extends RequestObject {

    @SerializedName("AccountNumberPartner")
    private String accountNumberPartner;
    @SerializedName("AccountNumberProduct")
    private String accountNumberProduct;
    @SerializedName("CustomerId")
    private String customerId;
    /**
     * Written as a JSON number under TransactionId. Because the field is a boxed Integer it may be
     * null, and with Gson's default settings a null field is left out of the output rather than
     * written as null.
     */
    @SerializedName("TransactionId")
    private Integer transactionId;
    @SerializedName("EntityId")
    private String entityId;
    @SerializedName("EntityName")
    private String entityName;

    /**
     * The argument order differs from EBMKDisconnectInvestmentInput, which takes a status type
     * first. Here the extended property list comes first and the remaining six values follow in
     * the same order as the fields.
     */
    public EBMKDisconnectInvestmentRequest(List<ExtendedPropertie> extendedProperties, String accountNumberPartner, String accountNumberProduct, String customerId, Integer transactionId, String entityId, String entityName) {
        super(extendedProperties);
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
