/*
 * Holds the customer, transaction number and enrollment identifier for an enrollment details
 * lookup, and passes an id and extended properties on to BaseTransactionInput. The three fields
 * match AccountEnrollmentDetailsRequest in type and order but carry no JSON annotations.
 */
package com.obledor.android.addons.accounts.requests.accountsEnrollments;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class AccountEnrollmentDetailsInput extends BaseTransactionInput {
    private String customerId;
    private int transactionId;
    private String accountEnrollmentId;

    /**
     * The leading Integer id goes to the superclass and is kept apart from accountEnrollmentId,
     * which this class stores itself.
     */
    public AccountEnrollmentDetailsInput(Integer id, List<ExtendedPropertie> extendedProperties, String customerId, int transactionId, String accountEnrollmentId) {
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
