/*
 * Adds nothing to BaseTransactionOutput beyond a constructor that accepts only a new term deposit
 * reply, passed up unchanged.
 */
package com.obledor.android.core.model.output.transactions.savingConstitution;

import com.obledor.android.core.model.network.response.savingProducts.ResponseNewTermDeposit;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;

public class NewTermDepositOutput extends BaseTransactionOutput {

    public NewTermDepositOutput(ResponseNewTermDeposit response) {
        super(response);
    }
}
