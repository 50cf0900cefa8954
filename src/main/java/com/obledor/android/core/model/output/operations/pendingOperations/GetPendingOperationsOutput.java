/*
 * Wraps a ResponseGetOperations into an output listing pending operations and their total count,
 * beside BaseOutput's error, status, extended properties and headers. It reads the same response
 * type as RelatedOperationsOutput but tolerates a null response. Base fields are copied through
 * setters, and the list and count come from one fetched result object.
 */
package com.obledor.android.core.model.output.operations.pendingOperations;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.operations.Operation;
import com.obledor.android.core.model.network.response.operations.pendingOperations.ResponseGetOperations;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.HashMap;
import java.util.List;

public class GetPendingOperationsOutput extends BaseOutput
{
    //region Params
    private List<Operation> operationList;
    /**
     * Holds the server-side total from getTotalRows(), which can be null because the field is an
     * Integer, and it isn't derived from operationList.
     */
    private Integer totalRows;
    //endregion

    @Override
    public String toString()
    {
        return "GetPendingOperationsOutput{" + "operationList=" + operationList + ", totalRows=" + totalRows + '}';
    }

    //region Constructors
    public GetPendingOperationsOutput(ErrorObj error, String status, List<ExtendedPropertie> extendedProperties, HashMap<String, List<String>> headers, List<Operation> operationList, Integer totalRows)
    {
        super(error, status, extendedProperties, headers);
        this.operationList = operationList;
        this.totalRows = totalRows;
    }

    public GetPendingOperationsOutput(ResponseGetOperations getPendingOperationsResult)
    {
        // A null response leaves every field unset instead of throwing; a non-null one still needs
        // a non-null getResult().
        if (getPendingOperationsResult != null)
        {
            setBaseError(getPendingOperationsResult.getError());
            setBaseStatus(getPendingOperationsResult.getStatus());
            setExtendedProperties(getPendingOperationsResult.getResult().getExtendedProperties());
            setHeaders(getPendingOperationsResult.getHeaders());
            // Fetches the result once into a local variable for the two reads below; the earlier
            // line fetched it separately for the extended properties.
            ResponseGetOperations.ResponseOperationsResult result = getPendingOperationsResult.getResult();
            this.operationList = result.getOperationList();
            this.totalRows = result.getTotalRows();
        }
    }
    //endregion

    //region Getters and Setters

    public List<Operation> getOperationList()
    {
        return operationList;
    }

    public Integer getTotalRows()
    {
        return totalRows;
    }

    public void setOperationList(List<Operation> operationList)
    {
        this.operationList = operationList;
    }

    public void setTotalRows(Integer totalRows)
    {
        this.totalRows = totalRows;
    }
    //endregion
}
