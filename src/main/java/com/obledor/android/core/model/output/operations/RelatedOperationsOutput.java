/*
 * Wraps a ResponseGetOperations into an output that carries BaseOutput's error, status, extended
 * properties and headers plus a row count and a page of operations. The response constructor
 * passes the base fields straight to the super constructor and then reads the count and the list
 * from the same getResult().
 */
package com.obledor.android.core.model.output.operations;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.operations.Operation;
import com.obledor.android.core.model.network.response.operations.pendingOperations.ResponseGetOperations;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.HashMap;
import java.util.List;

public class RelatedOperationsOutput extends BaseOutput
{
    /**
     * Kept apart from operationList's size; nothing here checks that the two agree.
     */
    private Integer totalRows;
    private List<Operation> operationList;

    @Override
    public String toString()
    {
        return "RelatedOperationsOutput{" + "totalRows=" + totalRows + ", operationList=" + operationList + '}';
    }

    public RelatedOperationsOutput(ErrorObj error, String status, List<ExtendedPropertie> extendedProperties, HashMap<String, List<String>> headers, Integer total, List<Operation> operationList)
    {
        super(error, status, extendedProperties, headers);
        this.totalRows = total;
        this.operationList = operationList;
    }

    public RelatedOperationsOutput(ResponseGetOperations response)
    {
        // There is no null guard, so a null response or a null getResult() throws
        // NullPointerException before any field is set.
        super(response.getError(), response.getStatus(), response.getResult().getExtendedProperties(), response.getHeaders());
        this.totalRows = response.getResult().getTotalRows();
        this.operationList = response.getResult().getOperationList();
    }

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
}
