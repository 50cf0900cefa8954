/*
 * Base class for the request bodies here, holding the extended-property list that Gson writes
 * under the key ExtendedProperties. It is Serializable with a fixed serialVersionUID, and
 * subclasses pass their list up through the one-argument constructor.
 */
package com.obledor.android.core.model.network.request.generic;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RequestObject implements Serializable {
    private static final long serialVersionUID = 9140368265368394966L;
    @SerializedName("ExtendedProperties")
    private List<ExtendedPropertie> extendedProperties;

    @Override
    public String toString() {
        return "RequestObject{extendedProperties=" + extendedProperties + '}';
    }

    /**
     * Starts with an empty, mutable list, so callers can add properties without a null check.
     */
    public RequestObject() {
        extendedProperties = new ArrayList<>();
    }

    /**
     * Stores the caller's list reference as is: later changes to that list show up in the request,
     * and a null argument leaves the field null rather than empty.
     */
    public RequestObject(List<ExtendedPropertie> extendedProperties) {
        new ArrayList<>();
        this.extendedProperties = extendedProperties;
    }

    public List<ExtendedPropertie> getExtendedProperties() {
        return extendedProperties;
    }

    public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
        this.extendedProperties = extendedProperties;
    }
}
