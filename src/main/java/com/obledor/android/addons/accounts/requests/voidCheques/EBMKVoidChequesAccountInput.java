/*
 * Holds the account id, transaction id and customer id for an account's void cheque details; the
 * constructor forwards the component tag and extended properties to BaseInput, and the getters
 * match the fields of EBMKVoidChequesAccountRequest.
 */
package com.obledor.android.addons.accounts.requests.voidCheques;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

/**
 * Input for the void cheque details of an account, read by EBMKVoidChequesAccountPresenter.
 */
public class EBMKVoidChequesAccountInput extends BaseInput {

    private String accountId;
    private Integer transactionId;
    private String customerId;

    /**
     * Takes account id, transaction id, then customer id, the same order as the request
     * constructor.
     */
    public EBMKVoidChequesAccountInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, String accountId, Integer transactionId, String customerId) {
        super(componentTag, extendedProperties);
        this.accountId = accountId;
        this.transactionId = transactionId;
        this.customerId = customerId;
    }

    public String getAccountId() {
        return accountId;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public String getCustomerId() {
        return customerId;
    }
}
