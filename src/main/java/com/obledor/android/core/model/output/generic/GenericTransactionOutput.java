/*
 * Hands a generic reply to BaseTransactionOutput and keeps a separately supplied Boolean result.
 */
package com.obledor.android.core.model.output.generic;

import com.obledor.android.core.model.network.response.generic.ResponseGeneric;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;

public class GenericTransactionOutput extends BaseTransactionOutput {
    private Boolean result;

    public GenericTransactionOutput(ResponseGeneric response, Boolean result) {
        super(response);
        this.result = result;
    }

    /**
     * Returns the Boolean as stored. Unlike GenericOutput.isResult, a null passes straight through
     * to the caller.
     */
    public Boolean getResult() {
        return result;
    }
}
