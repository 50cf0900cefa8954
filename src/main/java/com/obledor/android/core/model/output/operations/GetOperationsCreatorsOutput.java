/*
 * Turns an operation-creators network response into an output object holding BaseOutput's error,
 * status, extended properties and headers plus a list of OperationCreator. Callers pass explicit
 * values to the super constructor, hand over a ResponseOperationsCreators to be copied through
 * setters, or give just the list. The list-only form leaves the base fields to whatever
 * BaseOutput's no-argument constructor sets.
 */
package com.obledor.android.core.model.output.operations;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.operations.OperationCreator;
import com.obledor.android.core.model.network.response.operations.ResponseOperationsCreators;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.HashMap;
import java.util.List;

public class GetOperationsCreatorsOutput extends BaseOutput
{
    private List<OperationCreator> operationCreatorList;

    @Override
    public String toString()
    {
        return "GetOperationsCreatorsOutput{" + "operationCreatorList="
                + operationCreatorList + '}';
    }

    public GetOperationsCreatorsOutput(ErrorObj error, String status, List<ExtendedPropertie> extendedPropertieList, HashMap<String, List<String>> headers, List<OperationCreator> operationCreatorList)
    {
        super(error, status, extendedPropertieList, headers);
        this.operationCreatorList = operationCreatorList;
    }

    public GetOperationsCreatorsOutput(ResponseOperationsCreators responseOperationsCreators)
    {
        // With a null response nothing is assigned; otherwise getResult() is dereferenced for both
        // extended properties and creators, so it must not be null.
        if (responseOperationsCreators != null)
        {
            setBaseError(responseOperationsCreators.getError());
            setBaseStatus(responseOperationsCreators.getStatus());
            setExtendedProperties(responseOperationsCreators.getResult().getExtendedProperties());
            setHeaders(responseOperationsCreators.getHeaders());
            // The creators list is kept by reference, not rebuilt element by element.
            this.operationCreatorList = responseOperationsCreators.getResult().getOperationCreators();
        }
    }

    public GetOperationsCreatorsOutput(List<OperationCreator> operationCreatorList)
    {
        this.operationCreatorList = operationCreatorList;
    }


    public List<OperationCreator> getOperationCreatorList()
    {
        return operationCreatorList;
    }

    public void setOperationCreatorList(List<OperationCreator> operationCreatorList)
    {
        this.operationCreatorList = operationCreatorList;
    }
}
