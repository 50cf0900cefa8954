/*
 * Carries the parameters for listing an account's transactions under a consent. A nested
 * AccountTransactionParameters object goes out under the "TransactionParameters" key. One
 * constructor passes extended properties to RequestObject, and the other omits them and falls back
 * to RequestObject's no-argument constructor. Both set the other fields the same way, and each
 * field can be replaced later through its setter.
 */
package com.obledor.android.core.model.network.request.openBanking.details;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.openBanking.details.AccountTransactionParameters;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestGetConsentAccountTransactions extends RequestObject {
    @SerializedName("Token")
    private String token;
    @SerializedName("Account")
    private String account;
    @SerializedName("ConsentId")
    private String consentId;
    /**
     * Gson nests this object's own fields inside the "TransactionParameters" JSON object. The
     * shape of that object depends on the annotations in AccountTransactionParameters, not on
     * anything in this class.
     */
    @SerializedName("TransactionParameters")
    private AccountTransactionParameters accountTransactionParameters;
    /**
     * This is a boxed Integer, so a bank id may be left null, where a primitive int would always
     * send a number.
     */
    @SerializedName("BankId")
    private Integer bankId;
    @SerializedName("BankName")
    private String bankName;

    /**
     * This is the full form: Java requires the super call first, so the list goes to RequestObject
     * before this class assigns its own fields.
     */
    public RequestGetConsentAccountTransactions(List<ExtendedPropertie> extendedProperties,
                                                String token,
                                                String account,
                                                String consentId,
                                                AccountTransactionParameters accountTransactionParameters,
                                                Integer bankId,
                                                String bankName) {
        super(extendedProperties);
        this.token = token;
        this.account = account;
        this.consentId = consentId;
        this.accountTransactionParameters = accountTransactionParameters;
        this.bankId = bankId;
        this.bankName = bankName;
    }

    /**
     * With no explicit super call, Java inserts super(), so RequestObject's no-argument
     * constructor decides the extended properties. Use the other constructor when they must be
     * sent.
     */
    public RequestGetConsentAccountTransactions(String token,
                                                String account,
                                                String consentId,
                                                AccountTransactionParameters accountTransactionParameters,
                                                Integer bankId,
                                                String bankName) {
        this.token = token;
        this.account = account;
        this.consentId = consentId;
        this.accountTransactionParameters = accountTransactionParameters;
        this.bankId = bankId;
        this.bankName = bankName;
    }

    public String getToken() {
        return token;
    }

    public String getAccount() {
        return account;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getConsentId() {
        return consentId;
    }

    public AccountTransactionParameters getAccountTransactionParameters() {
        return accountTransactionParameters;
    }

    public Integer getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setConsentId(String consentId) {
        this.consentId = consentId;
    }

    public void setAccountTransactionParameters(AccountTransactionParameters accountTransactionParameters) {
        this.accountTransactionParameters = accountTransactionParameters;
    }

    public void setBankId(Integer bankId) {
        this.bankId = bankId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    /**
     * The nested parameters print through the toString of AccountTransactionParameters, and the
     * superclass's extended properties are not included.
     */
    @Override
    public String toString() {
        return "RequestGetConsentAccountTransactions{" +
                "token='" + token + '\'' +
                ", account='" + account + '\'' +
                ", consentId='" + consentId + '\'' +
                ", accountTransactionParameters=" + accountTransactionParameters +
                ", bankId=" + bankId +
                ", bankName='" + bankName + '\'' +
                '}';
    }
}
