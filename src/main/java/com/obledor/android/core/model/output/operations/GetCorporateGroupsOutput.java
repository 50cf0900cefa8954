/*
 * Turns a corporate-groups network response into an output object that keeps BaseOutput's error,
 * status, extended properties and headers alongside the list of groups. There are three ways to
 * build it: from explicit values, from a ResponseCorporateGroups whose fields are copied across
 * through setters, or from a bare list that sets no base fields in this class.
 */
package com.obledor.android.core.model.output.operations;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.operations.CorporateGroups;
import com.obledor.android.core.model.network.response.operations.ResponseCorporateGroups;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.HashMap;
import java.util.List;

public class GetCorporateGroupsOutput extends BaseOutput
{
    private List<CorporateGroups> corporateGroupsList;

    @Override
    public String toString()
    {
        return "GetCorporateGroupsOutput{" + "corporateGroupsList="
                + corporateGroupsList + '}';
    }

    public GetCorporateGroupsOutput(ErrorObj error, String status, List<ExtendedPropertie> extendedPropertieList, HashMap<String, List<String>> headers, List<CorporateGroups> corporateGroupsList)
    {
        super(error, status, extendedPropertieList, headers);
        this.corporateGroupsList = corporateGroupsList;
    }

    public GetCorporateGroupsOutput(ResponseCorporateGroups responseCorporateGroups)
    {
        // A null response yields an object with no fields set here; a non-null response must
        // return a non-null getResult(), which is dereferenced twice below.
        if (responseCorporateGroups != null)
        {
            setBaseError(responseCorporateGroups.getError());
            setBaseStatus(responseCorporateGroups.getStatus());
            setExtendedProperties(responseCorporateGroups.getResult().getExtendedProperties());
            setHeaders(responseCorporateGroups.getHeaders());
            // Stores the reference getCorporateGroups() returns, so later changes to that list
            // show through getCorporateGroupsList().
            this.corporateGroupsList = responseCorporateGroups.getResult().getCorporateGroups();
        }
    }

    public GetCorporateGroupsOutput(List<CorporateGroups> corporateGroupsList)
    {
        this.corporateGroupsList = corporateGroupsList;
    }

    public List<CorporateGroups> getCorporateGroupsList()
    {
        return corporateGroupsList;
    }

    public void setCorporateGroupsList(List<CorporateGroups> corporateGroupsList)
    {
        this.corporateGroupsList = corporateGroupsList;
    }
}
