/*
 * Holds the customer, transaction number and enrollment identifier for requesting an enrollment's
 * history list, and passes the id and extended properties on to BaseTransactionInput. Its fields
 * are the same as those of AccountEnrollmentDetailsInput and match those of
 * AccountEnrollmentHistoryListRequest.
 */
package com.obledor.android.addons.accounts.requests.accountsEnrollments;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class AccountEnrollmentHistoryListInput extends BaseTransactionInput {

    private String customerId;
    /**
     * A primitive int, unlike the Integer in AccountEnrollmentListInput, so it cannot hold null.
     */
    private int transactionId;
    private String accountEnrollmentId;

    public AccountEnrollmentHistoryListInput(Integer id, List<ExtendedPropertie> extendedProperties, String customerId, int transactionId, String accountEnrollmentId) {
        super(id, extendedProperties);
        this.customerId = customerId;
        this.transactionId = transactionId;
        this.accountEnrollmentId = accountEnrollmentId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public int getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(int transactionId) {
        this.transactionId = transactionId;
    }

    public String getAccountEnrollmentId() {
        return accountEnrollmentId;
    }

    public void setAccountEnrollmentId(String accountEnrollmentId) {
        this.accountEnrollmentId = accountEnrollmentId;
    }
}
