/*
 * Adds nothing to BaseTransactionOutput; it only fixes the constructor to a cheque request reply.
 */
package com.obledor.android.core.model.output.transactions;

import com.obledor.android.core.model.network.response.cheques.ResponseRequestCheques;

public class RequestChequesOutput extends BaseTransactionOutput {

    public RequestChequesOutput(ResponseRequestCheques response) {
        super(response);
    }
}
