/*
 * Wraps a transaction-types response into an output that keeps BaseOutput's error, status,
 * extended properties and headers together with the list of pending TransactionType entries. The
 * response constructor forwards the base fields to the super constructor and takes the list from
 * the same getResult().
 */
package com.obledor.android.core.model.output.operations.pendingOperations;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.operations.TransactionType;
import com.obledor.android.core.model.network.response.operations.ResponseTransactionTypes;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.HashMap;
import java.util.List;

public class PendingTransactionTypesOutput extends BaseOutput
{
    private List<TransactionType> pendingTransactionTypes;

    @Override
    public String toString()
    {
        return "PendingTransactionTypesOutput{" + "pendingTransactionTypes="
                + pendingTransactionTypes + '}';
    }

    public PendingTransactionTypesOutput(ErrorObj error, String status, List<ExtendedPropertie> extendedPropertieList, HashMap<String, List<String>> headers, List<TransactionType> pendingTransactionTypes)
    {
        super(error, status, extendedPropertieList, headers);
        this.pendingTransactionTypes = pendingTransactionTypes;
    }

    public PendingTransactionTypesOutput(ResponseTransactionTypes responseTransactionTypes)
    {
        // The response and its getResult() must both be non-null; unlike the null-guarded outputs,
        // this one throws NullPointerException otherwise.
        super(responseTransactionTypes.getError(), responseTransactionTypes.getStatus(), responseTransactionTypes.getResult().getExtendedProperties(), responseTransactionTypes.getHeaders());
        // The transaction-types list is stored by reference.
        this.pendingTransactionTypes = responseTransactionTypes.getResult().getTransactionTypes();
    }

    public List<TransactionType> getPendingTransactionTypes()
    {
        return pendingTransactionTypes;
    }

    public void setPendingTransactionTypes(List<TransactionType> pendingTransactionTypes)
    {
        this.pendingTransactionTypes = pendingTransactionTypes;
    }
}
