/*
 * Base for the transaction outputs, whose constructors pass their reply straight up. It copies
 * error, status, headers and progress through setters, then takes the operation id from the first
 * value of a response header.
 */
package com.obledor.android.core.model.output.transactions;

import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.List;

/**
 * Outcome of an executed transaction, built from its reply: the operation id the server gives it
 * in the ITSAPP-OPERID header (the one receipts, e-mails and favourites refer to) and its progress.
 */
public class BaseTransactionOutput extends BaseOutput {

    /**
     * Header name looked up first exactly as written and then in lower case.
     */
    public static final String OPERATION_ID_HEADER = "ITSAPP-OPERID";

    private String operationId;
    private ProgressObj progress;

    /**
     * A null reply gives an empty output.
     */
    public BaseTransactionOutput(ResponseObject response) {
        // Setters are used instead of a super constructor with arguments, because that call would
        // have to come first and so could not sit behind this null check.
        if (response != null) {
            setBaseError(response.getError());
            setBaseStatus(response.getStatus());
            setHeaders(response.getHeaders());
            progress = response.getProgress();
            if (response.getHeaders() != null) {
                // Only the exact spelling and the all lower case spelling are tried; any other mix
                // of cases is not matched and leaves operationId null.
                List<String> values = response.getHeaders().get(OPERATION_ID_HEADER);
                if (values == null) {
                    // OkHttp gives header names in lower case
                    values = response.getHeaders().get(OPERATION_ID_HEADER.toLowerCase());
                }
                // Only the first value is kept, so headers holding [42, 43] give "42"; an empty
                // list is treated like a missing header.
                operationId = values == null || values.isEmpty() ? null : values.get(0);
            }
        }
    }

    public String getOperationId() {
        return operationId;
    }

    public ProgressObj getProgress() {
        return progress;
    }
}
