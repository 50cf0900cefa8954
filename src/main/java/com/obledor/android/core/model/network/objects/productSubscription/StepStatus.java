/*
 * Maps StatusId to a boxed Integer, which is null when the key is missing. Comparing it to 3 needs
 * a null check or equals.
 */
package com.obledor.android.core.model.network.objects.productSubscription;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The state of a product subscription flow, by the server's id (3: a flow of the product is left
 * pending).
 */
public class StepStatus implements Serializable {

    @SerializedName("StatusId")
    private Integer statusId;

    public Integer getStatusId() {
        return statusId;
    }
}
