/*
 * Carries a single Boolean outcome for a product-document call, alongside BaseOutput's error,
 * status, extended properties and headers. The one-argument constructor sets only the outcome.
 */
package com.obledor.android.core.model.output.productSubscription;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.HashMap;
import java.util.List;

public class ProductDocumentOutput extends BaseOutput
{
    /**
     * A Boolean, so it can hold true, false or null, and callers must handle null before unboxing.
     */
    private Boolean operationResult;

    @Override
    public String toString()
    {
        return "ProductDocumentOutput{" + "operationResult=" + operationResult + '}';
    }

    public ProductDocumentOutput(ErrorObj error, String status, List<ExtendedPropertie> extendedPropertieList, HashMap<String,List<String>> headers, Boolean operationResult)
    {
        super(error, status, extendedPropertieList, headers);
        this.operationResult = operationResult;
    }

    /**
     * Sets no base fields here, so error, status and headers stay as BaseOutput's no-argument
     * constructor leaves them.
     */
    public ProductDocumentOutput(Boolean operationResult)
    {
        this.operationResult = operationResult;
    }

    public Boolean getOperationResult()
    {
        return operationResult;
    }

    public void setOperationResult(Boolean operationResult)
    {
        this.operationResult = operationResult;
    }
}
