package com.obledor.android.core.model.network.objects.scheduled;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ScheduledItem implements Serializable {
    @SerializedName("OperationType")
    private Integer operationType;

    public Integer getOperationType() {
        return operationType;
    }
}
