/*
 * Wraps the "Conditions" array as a list of Condition. It is null when the key is absent, so check
 * it before iterating.
 */
package com.obledor.android.addons.wires.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Conditions on which an AML question is shown.
 */
public class DependentAMLPropertiesIdentifiers implements Serializable {

    @SerializedName("Conditions")
    private List<Condition> conditions;

    public List<Condition> getConditions() {
        return conditions;
    }
}
