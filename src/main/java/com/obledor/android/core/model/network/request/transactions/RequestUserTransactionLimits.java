/*
 * Holds the values sent to look up transaction limits: a transaction id, currency, asset impact
 * type and account number, plus the extended properties passed up to RequestObject. Gson writes
 * each field under the PascalCase key in its SerializedName annotation.
 */
package com.obledor.android.core.model.network.request.transactions;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestUserTransactionLimits extends RequestObject {

    @SerializedName("TransactionId")
    private Integer transactionId;
    @SerializedName("Currency")
    private String currency;
    /**
     * Stored as a boxed Byte, so the constructor can accept null, but the getter and setter below
     * use the primitive byte.
     */
    @SerializedName("AssetImpactTypeId")
    private Byte assetImpactTypeId;
    @SerializedName("AccountNumber")
    private String accountNumber;

    @Override
    public String toString() {
        return "RequestUserTransactionLimits{" +
                "transactionId=" + transactionId +
                ", currency='" + currency + '\'' +
                ", assetImpactTypeId=" + assetImpactTypeId +
                ", accountNumber='" + accountNumber + '\'' +
                '}';
    }

    public RequestUserTransactionLimits(List<ExtendedPropertie> extendedProperties, Integer transactionId, String currency,
                                        Byte assetImpactTypeId, String accountNumber) {
        super(extendedProperties);
        this.transactionId = transactionId;
        this.currency = currency;
        this.assetImpactTypeId = assetImpactTypeId;
        this.accountNumber = accountNumber;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    /**
     * Unboxes the stored Byte; when it is null, as after the constructor received null, this call
     * throws NullPointerException instead of returning a value.
     */
    public byte getAssetImpactTypeId() {
        return assetImpactTypeId;
    }

    /**
     * Takes a primitive byte, so this setter can never set the field back to null.
     */
    public void setAssetImpactTypeId(byte assetImpactTypeId) {
        this.assetImpactTypeId = assetImpactTypeId;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(Integer transactionId) {
        this.transactionId = transactionId;
    }
}
