/*
 * Wraps a credit limit change reply by handing it whole to BaseTransactionOutput, adding no fields
 * or methods of its own.
 */
package com.obledor.android.core.model.output.creditCards;

import com.obledor.android.core.model.network.response.changeCreditLimit.ResponseChangeCreditLimit;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;

public class ChangeCreditLimitOutput extends BaseTransactionOutput {

    public ChangeCreditLimitOutput(ResponseChangeCreditLimit response) {
        super(response);
    }
}
