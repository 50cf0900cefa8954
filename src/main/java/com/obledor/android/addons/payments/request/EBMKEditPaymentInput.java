/*
 * Holds the values needed to edit one scheduled bill payment: the account, customer, transaction
 * id and the payment item being edited. It inherits the common transaction input fields from
 * BaseTransactionInput. Setters are given for all values except customerId.
 */
package com.obledor.android.addons.payments.request;

import com.obledor.android.addons.payments.response.PaymentItem;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;

/**
 * Input for editing a scheduled bill payment, read by EditScheduleBillPaymentPresenter.
 */
public class EBMKEditPaymentInput extends BaseTransactionInput {

    private String accountId;
    /**
     * No setter or constructor in this class assigns it.
     */
    private String customerId;
    /**
     * A primitive int, so it reads 0 until setTransactionId is called, never null.
     */
    private int transactionId;
    private PaymentItem payment;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public int getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(int transactionId) {
        this.transactionId = transactionId;
    }

    public PaymentItem getPayment() {
        return payment;
    }

    /**
     * Stores the reference, not a copy, so later changes to the same PaymentItem are seen through
     * getPayment().
     */
    public void setPayment(PaymentItem payment) {
        this.payment = payment;
    }
}
