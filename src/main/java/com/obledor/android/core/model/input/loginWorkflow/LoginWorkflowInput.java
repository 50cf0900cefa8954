/*
 * Pairs a LoginWorkflowScreenType with a body string for one step of the login workflow, and
 * passes the tag, extended properties and extra headers to BaseInput. The body is an opaque string
 * here: nothing in this class parses or checks it.
 */
package com.obledor.android.core.model.input.loginWorkflow;

import com.obledor.android.core.features.constants.LoginWorkflowScreenType;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class LoginWorkflowInput extends BaseInput {
    private LoginWorkflowScreenType type;
    private String body;

    public LoginWorkflowInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customExtraHeaders, LoginWorkflowScreenType type, String body) {
        super(componentTag, extendedProperties, customExtraHeaders);
        this.type = type;
        this.body = body;
    }

    public LoginWorkflowScreenType getType() {
        return type;
    }

    public String getBody() {
        return body;
    }
}
