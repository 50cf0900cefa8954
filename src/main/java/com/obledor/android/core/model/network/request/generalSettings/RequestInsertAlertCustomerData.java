/*
 * Builds a request body that sends a culture string and a customer number, written by Gson under
 * Culture and CustomerNumber next to the base ExtendedProperties list. Both values are set through
 * the constructor and may be changed with the setters before the object is serialized.
 */
package com.obledor.android.core.model.network.request.generalSettings;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestInsertAlertCustomerData extends RequestObject {

    @SerializedName("Culture")
    private String culture;
    @SerializedName("CustomerNumber")
    private String customerNumber;

    @Override
    public String toString() {
        return "RequestInsertAlertCustomerData{" +
                "customerNumber='" + customerNumber + '\'' +
                ", culture='" + culture + '\'' +
                '}';
    }

    public RequestInsertAlertCustomerData(List<ExtendedPropertie> extendedProperties, String culture, String customerNumber) {
        super(extendedProperties);
        this.culture = culture;
        this.customerNumber = customerNumber;
    }

    public String getCulture() {
        return culture;
    }

    public String getCustomerNumber() {
        return customerNumber;
    }

    public void setCulture(String culture) {
        this.culture = culture;
    }

    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }
}
