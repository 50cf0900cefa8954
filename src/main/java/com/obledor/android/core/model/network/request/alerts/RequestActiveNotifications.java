/*
 * Requests the active notifications for one alert source, sending that source as the integer from
 * AlertSourceType.getTypeId() under the key sourceId.
 */
package com.obledor.android.core.model.network.request.alerts;

import com.obledor.android.core.features.constants.AlertSourceType;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestActiveNotifications extends RequestObject {
    @SerializedName("sourceId")
    private Integer sourceId;

    /**
     * The source arrives as an AlertSourceType, but only its id is kept. Passing null throws a
     * NullPointerException here.
     */
    public RequestActiveNotifications(List<ExtendedPropertie> extendedProperties, AlertSourceType sourceId) {
        super(extendedProperties);
        this.sourceId = sourceId.getTypeId();
    }

    public Integer getSourceId() {
        return sourceId;
    }

    /**
     * Takes the type, not an Integer, so the stored id always comes from getTypeId().
     */
    public void setSourceId(AlertSourceType sourceId) {
        this.sourceId = sourceId.getTypeId();
    }

    @Override
    public String toString() {
        return "RequestActiveNotifications{" +
                "sourceId=" + sourceId +
                '}';
    }
}
