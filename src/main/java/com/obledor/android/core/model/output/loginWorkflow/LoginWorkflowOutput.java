/*
 * Adds an output string and a LoginWorkflowScreenType to the reply fields that the constructor
 * passes to BaseOutput. Both extra values are kept as given, including null.
 */
package com.obledor.android.core.model.output.loginWorkflow;

import com.obledor.android.core.features.constants.LoginWorkflowScreenType;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.HashMap;
import java.util.List;

public class LoginWorkflowOutput extends BaseOutput {
    private String output;
    private LoginWorkflowScreenType screenType;

    /**
     * Unlike LoginRegistrationOutput and LoginSelectProfileOutput, this output does fill the base
     * fields, so its headers can be read through getHeaders.
     */
    public LoginWorkflowOutput(ErrorObj error, String status, List<ExtendedPropertie> extendedProperties, HashMap<String, List<String>> headers, String output, LoginWorkflowScreenType screenType) {
        super(error, status, extendedProperties, headers);
        this.output = output;
        this.screenType = screenType;
    }

    public String getOutput() {
        return output;
    }

    public LoginWorkflowScreenType getScreenType() {
        return screenType;
    }
}
