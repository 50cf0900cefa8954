/*
 * Carries one group id under the JSON key "IdGroup", along with the extended properties handed to
 * RequestObject. Gson reads the key from @SerializedName, so renaming the Java field leaves the
 * wire format unchanged.
 */
package com.obledor.android.core.model.network.request.corporate;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestCorporateGroupAccounts extends RequestObject
{
    @SerializedName("IdGroup")
    private Integer idGroup;

    /**
     * Passes the extended properties to super first, as Java requires, then stores idGroup, which
     * may be null because it is a boxed Integer.
     */
    public RequestCorporateGroupAccounts(List<ExtendedPropertie> extendedProperties, Integer idGroup)
    {
        super(extendedProperties);
        this.idGroup = idGroup;
    }

    public Integer getIdGroup()
    {
        return idGroup;
    }

    public void setIdGroup(Integer idGroup)
    {
        this.idGroup = idGroup;
    }

    @Override
    public String toString()
    {
        return "RequestCorporateGroupAccounts{" +
                "idGroup=" + idGroup +
                '}';
    }
}
