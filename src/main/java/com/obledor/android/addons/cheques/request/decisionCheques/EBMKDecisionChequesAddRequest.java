/*
 * Holds the body of the add-decision call as Gson writes it, with each field under the JSON key in
 * its @SerializedName, so the Java field names never reach the wire. It carries the same seven
 * values as EBMKDecisionChequesAddInput but has no channel id. Only the extended protocol list is
 * passed to RequestObject.
 */
package com.obledor.android.addons.cheques.request.decisionCheques;

import com.obledor.android.addons.cheques.response.decisionCheques.DecisionChequesItem;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKDecisionChequesAddRequest extends RequestObject {
    /**
     * Serialized under the key Cheques, not the field name. Renaming the field leaves the JSON
     * alone, but changing the annotation value changes what is sent.
     */
    @SerializedName("Cheques")
    private List<DecisionChequesItem> decisionChequesItemList;
    @SerializedName("AccountId")
    private String accountId;
    @SerializedName("TransactionId")
    private Integer transactionId;
    @SerializedName("CustomerId")
    private String customerId;
    @SerializedName("DisplayAccountNumber")
    private String displayAccountNumber;
    @SerializedName("DisplayAccountNumberObfuscated")
    private String displayAccountNumberObfuscated;
    @SerializedName("Currency")
    private String currency;


    /**
     * The arguments run accountId, transactionId, customerId, then the two display numbers and
     * currency. The input class instead puts customerId last, and the String arguments accept each
     * other's places without a compile error.
     */
    public EBMKDecisionChequesAddRequest(List<ExtendedPropertie> ExtendedProtocol,
                                         List<DecisionChequesItem> decisionChequesItemList, String accountId, Integer transactionId,
                                         String customerId, String displayAccountNumber, String displayAccountNumberObfuscated,
                                         String currency) {
        // Only the extended protocol list is handed to RequestObject; no channel id is kept in
        // this body.
        super(ExtendedProtocol);
        this.decisionChequesItemList = decisionChequesItemList;
        this.accountId = accountId;
        this.transactionId = transactionId;
        this.customerId = customerId;
        this.displayAccountNumber = displayAccountNumber;
        this.displayAccountNumberObfuscated = displayAccountNumberObfuscated;
        this.currency = currency;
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
     * Unlike the input class, this getter overrides nothing; it returns the field Gson writes as
     * Currency.
     */
    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public List<DecisionChequesItem> getDecisionChequesItemList() {
        return decisionChequesItemList;
    }

    public void setDecisionChequesItemList(List<DecisionChequesItem> decisionChequesItemList) {
        this.decisionChequesItemList = decisionChequesItemList;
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
