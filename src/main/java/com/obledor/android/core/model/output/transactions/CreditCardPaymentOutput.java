/*
 * Adds nothing to BaseTransactionOutput; it only narrows the constructor to a credit card payment
 * reply.
 */
package com.obledor.android.core.model.output.transactions;

import com.obledor.android.core.model.network.response.creditCardPayment.ResponseCreditCardPayment;

public class CreditCardPaymentOutput extends BaseTransactionOutput {

    public CreditCardPaymentOutput(ResponseCreditCardPayment response) {
        super(response);
    }
}
