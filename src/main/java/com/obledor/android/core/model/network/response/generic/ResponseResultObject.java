/*
 * Base for result payloads. It carries the "ExtendedProperties" list that subclasses inherit, and
 * it implements Serializable so results can pass through Java serialization.
 */
package com.obledor.android.core.model.network.response.generic;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponseResultObject implements Serializable {

    private static final long serialVersionUID = 6521620017366266139L;
    /**
     * The constructor always replaces this empty-list initializer with its argument, so passing
     * null gives a null list. The list is kept by reference, not copied.
     */
    @SerializedName("ExtendedProperties")
    private List<ExtendedPropertie> extendedProperties = new ArrayList<>();

    public ResponseResultObject(List<ExtendedPropertie> extendedProperties) {
        this.extendedProperties = extendedProperties;
    }

    public List<ExtendedPropertie> getExtendedProperties() {
        return extendedProperties;
    }

    public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
        this.extendedProperties = extendedProperties;
    }

    @Override
    public String toString() {
        // The subclasses shown override this without calling it, so their output leaves out the
        // extended properties.
        return "ResponseResultObject{" +
                "extendedProperties=" + extendedProperties +
                '}';
    }
}
