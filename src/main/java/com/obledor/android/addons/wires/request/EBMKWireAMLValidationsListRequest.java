/*
 * Gson-mapped request body with a single step client id sent under StepClientId; the implicit
 * constructor calls RequestObject's no-argument constructor and sets no extended properties here.
 */
package com.obledor.android.addons.wires.request;

import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

public class EBMKWireAMLValidationsListRequest extends RequestObject {

    @SerializedName(value = "StepClientId")
    private String stepClientId;

    public String getStepClientId() {
        return stepClientId;
    }

    public void setStepClientId(String stepClientId) {
        this.stepClientId = stepClientId;
    }
}
