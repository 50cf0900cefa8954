/*
 * Holds the step client id for AML validation checks; with no constructor declared, BaseInput's
 * no-argument constructor runs.
 */
package com.obledor.android.addons.wires.request;

import com.obledor.android.core.model.input.BaseInput;

public class EBMKWireAMLValidationsInput extends BaseInput {

    private String stepClientId;

    public String getStepClientId() {
        return stepClientId;
    }

    public void setStepClientId(String stepClientId) {
        this.stepClientId = stepClientId;
    }
}
