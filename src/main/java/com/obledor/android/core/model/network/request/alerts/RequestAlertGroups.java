/*
 * Requests the alert groups for one alert source, sent as the integer id from
 * AlertSourceType.getTypeId() under the key sourceId.
 */
package com.obledor.android.core.model.network.request.alerts;

import com.obledor.android.core.features.constants.AlertSourceType;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestAlertGroups extends RequestObject {

    public RequestAlertGroups(List<ExtendedPropertie> extendedProperties, AlertSourceType sourceId) {
        super(extendedProperties);
        this.sourceId = sourceId.getTypeId();
    }

    @SerializedName("sourceId")
    private Integer sourceId;

    public Integer getSourceId() {
        return sourceId;
    }

    /**
     * The getter and setter differ in type: the setter reads the id from the AlertSourceType, and
     * the getter returns that Integer. A null argument throws a NullPointerException.
     */
    public void setSourceId(AlertSourceType sourceId) {
        this.sourceId = sourceId.getTypeId();
    }

    @Override
    public String toString() {
        return "RequestAlertGroups{" +
                "sourceId=" + sourceId +
                '}';
    }
}
