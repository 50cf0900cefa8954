/*
 * Wraps one value, defaultArea, for a consents request, plus the extended properties passed to
 * RequestObject. Its JSON key is "defaultArea" with a lowercase first letter, unlike the
 * PascalCase keys of the other requests here, so the key must be kept exactly as written.
 */
package com.obledor.android.core.model.network.request.consents;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestConsents extends RequestObject {

    @SerializedName("defaultArea")
    private String defaultArea;

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("RequestConsents{");
        sb.append("defaultArea='").append(defaultArea).append('\'');
        sb.append('}');
        return sb.toString();
    }

    public RequestConsents(List<ExtendedPropertie> extendedProperties, String defaultArea) {
        super(extendedProperties);
        this.defaultArea = defaultArea;
    }

    public String getDefaultArea() {
        return defaultArea;
    }

    public void setDefaultArea(String defaultArea) {
        this.defaultArea = defaultArea;
    }
}
