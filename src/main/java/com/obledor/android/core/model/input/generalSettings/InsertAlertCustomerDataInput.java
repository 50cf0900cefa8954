/*
 * Wraps a single culture string for a request, passed with the component tag, extended properties
 * and query-string parameters that BaseInput receives.
 */
package com.obledor.android.core.model.input.generalSettings;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class InsertAlertCustomerDataInput extends BaseInput {
    private String culture;

    @Override
    public String toString() {
        return "InsertAlertCustomerDataInput{" +
                "culture='" + culture + '\'' +
                '}';
    }

    /**
     * This is the only constructor, so callers must always supply the query-string map argument
     * alongside the culture value.
     */
    public InsertAlertCustomerDataInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> queryStringParameters, String culture) {
        super(componentTag, extendedProperties, queryStringParameters);
        this.culture = culture;
    }

    public String getCulture() {
        return culture;
    }

    public void setCulture(String culture) {
        this.culture = culture;
    }
}
