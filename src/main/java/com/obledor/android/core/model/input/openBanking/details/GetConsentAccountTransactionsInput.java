/*
 * Asks for the transactions of an open banking consent account, given a token, the account, the
 * consent id, an AccountTransactionParameters object, and the bank id and name. The constructor
 * without a token delegates to the full one with token null, and only the full one passes tag,
 * extended properties and extra headers up to BaseInput. The first constructor uses the
 * no-argument BaseInput constructor instead.
 */
package com.obledor.android.core.model.input.openBanking.details;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.openBanking.details.AccountTransactionParameters;

import java.util.HashMap;
import java.util.List;

public class GetConsentAccountTransactionsInput extends BaseInput {
    private String token;
    private String account;
    private String consentId;
    /**
     * The parameters object is held by reference, so changes made to it after construction show
     * through the getter.
     */
    private AccountTransactionParameters accountTransactionParameters;
    private Integer bankId;
    private String bankName;

    public GetConsentAccountTransactionsInput(String token, String account, String consentId, AccountTransactionParameters accountTransactionParameters, Integer bankId, String bankName) {
        this.token = token;
        this.account = account;
        this.consentId = consentId;
        this.accountTransactionParameters = accountTransactionParameters;
        this.bankId = bankId;
        this.bankName = bankName;
    }

    /**
     * The two header-taking constructors differ only by the leading token string, nine arguments
     * against ten, which is how the compiler tells them apart; omitting the token here yields a
     * null token.
     */
    public GetConsentAccountTransactionsInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customExtraHeaders, String account, String consentId, AccountTransactionParameters accountTransactionParameters, Integer bankId, String bankName) {
        this(componentTag, extendedProperties, customExtraHeaders, null, account, consentId, accountTransactionParameters, bankId, bankName);
    }

    public GetConsentAccountTransactionsInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customExtraHeaders, String token, String account, String consentId, AccountTransactionParameters accountTransactionParameters, Integer bankId, String bankName) {
        super(componentTag, extendedProperties, customExtraHeaders);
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
}
