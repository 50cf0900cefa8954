/*
 * Pairs a culture string with the standard BaseOutput fields of error, status, extended properties
 * and headers. The value is stored as given and may be replaced through its setter. toString
 * prints only this field, so the inherited values never appear in its output.
 */
package com.obledor.android.core.model.output.generalSettings;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.HashMap;
import java.util.List;

public class AlertCustomerDataOutput extends BaseOutput {

    private String culture;

    public AlertCustomerDataOutput(ErrorObj error, String status, List<ExtendedPropertie> extendedProperties, HashMap<String, List<String>> headers, String culture) {
        super(error, status, extendedProperties, headers);
        this.culture = culture;
    }

    public String getCulture() {
        return culture;
    }

    public void setCulture(String culture) {
        this.culture = culture;
    }

    @Override
    public String toString() {
        return "AlertCustomerDataOutput{" +
                "culture='" + culture + '\'' +
                '}';
    }
}
